package fe.sat.v33;

/**
 * The CFDI 3.3 document the invoicing program hands to an addenda. This module reads none of its
 * members, so it is empty here.
 */
public class Comprobante
{
}

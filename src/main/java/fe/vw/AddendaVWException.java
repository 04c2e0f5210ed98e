/*
 * Checked exception that carries a message and an integer error code; the code stays 0 unless it
 * is passed to a constructor or to setError.
 */
package fe.vw;

public class AddendaVWException extends Exception
{

    private int errorNumber;

    public AddendaVWException(int error, String msgException)
    {
        super(msgException);
        this.errorNumber = error;
    }

    public AddendaVWException(String msgException)
    {
        super(msgException);
    }

    public AddendaVWException(int error)
    {
        // Delegates with an empty message, so getMessage returns an empty string rather than null.
        this(error, "");
    }

    public AddendaVWException()
    {
    }

    /**
     * @return the errorNumber
     */
    public int getError()
    {
        return errorNumber;
    }

    /**
     * @param errorNumber the errorNumber to set
     */
    public void setError(int errorNumber)
    {
        this.errorNumber = errorNumber;
    }
}

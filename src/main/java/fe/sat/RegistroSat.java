package fe.sat;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * XML name and rules of a value, put on its getter and read at run time: whether it is required,
 * its length bounds (0 means no bound) and its format.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RegistroSat
{
    /**
     * Has no default, so every use must give it; the other members may be left out.
     */
    String nombre();

    boolean obligatorio() default false;

    int min() default 0;

    int max() default 0;

    String formato() default "";
}

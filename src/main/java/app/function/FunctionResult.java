/*
 * Holds a function name and a numeric result type. The three-argument constructor validates the
 * type only when check is 2; other check values store any type unchecked.
 */
package app.function;

import net.sourceforge.jeval.function.FunctionException;

public final class FunctionResult {
    public String name;
    public int resultType;
    
    public FunctionResult() {
    }
    
    public FunctionResult(final String name, final int resultType, final int check) {
        // Only check == 2 keeps strict true; 1, 3 and every other value clear it. For example,
        // check 2 with resultType 5 throws FunctionException, while check 1 with resultType 5
        // stores 5.
        boolean strict = true;
        if (check == 1) {
            strict = false;
        }
        else if (check != 2) {
            if (check == 3) {
                strict = false;
            }
            else {
                strict = false;
            }
        }
        if (strict) {
            if (resultType < 0 || resultType > 1) {
                // FunctionException is checked; it is thrown without being declared
                throw sneakyThrow(new FunctionException("Invalid function result type."));
            }
        }
        this.name = name;
        this.resultType = resultType;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

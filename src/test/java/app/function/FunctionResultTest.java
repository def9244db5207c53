package app.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import net.sourceforge.jeval.function.FunctionException;
import org.junit.Test;

public class FunctionResultTest {
    @Test
    public void onlyTheStrictCheckRejectsAnUnknownResultType() {
        assertEquals(5, new FunctionResult("f", 5, 1).resultType);
        assertEquals(1, new FunctionResult("f", 1, 2).resultType);
        try {
            new FunctionResult("f", 5, 2);
            fail();
        } catch (Exception e) {
            assertEquals(FunctionException.class, e.getClass());
            assertEquals("Invalid function result type.", e.getMessage());
        }
    }
}

package div.serialization.generated;

/**
 * One of the value forms; ValueWrapper holds a ColorExpression.
 */
public abstract class BaseWrapper {
}

package div.serialization.generated;

/**
 * One of the template forms; TemplateWrapper holds a NumberTemplate.
 */
public abstract class BaseTemplate {
}

/*
 * Holds one NumberTemplate as a BaseTemplate; the field cannot be reassigned.
 */
package div.serialization.generated;

public final class TemplateWrapper extends BaseTemplate {
    public final NumberTemplate template;

    public TemplateWrapper(NumberTemplate numberTemplate) {
        this.template = numberTemplate;
    }
}

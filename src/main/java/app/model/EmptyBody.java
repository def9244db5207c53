/*
 * Content kind that adds nothing beyond what BaseContent defines.
 */
package app.model;

public abstract class EmptyBody extends BaseContent {
}

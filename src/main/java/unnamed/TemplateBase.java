/*
 * Marks a type as a BaseListener without adding any methods.
 */
package unnamed;

public interface TemplateBase extends BaseListener { }

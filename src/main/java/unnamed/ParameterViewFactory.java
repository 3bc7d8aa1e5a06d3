/*
 * Single-method factory, usable as a lambda, that maps a parameter holder to its binding.
 */
package unnamed;

/**
 * Makes the view binding of one game parameter for a parameters screen; null means the parameter
 * gets no view of its own.
 */
public interface ParameterViewFactory {
    BaseBinding createBinding(ParameterHolder parameterHolderView);
}

/*
 * Shared stateless ThrowableCallbackBase singleton; its only override returns the text "Active".
 */
package unnamed;

public final class ActiveState implements ThrowableCallbackBase
{
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString()
    {
        return "Active";
    }
}

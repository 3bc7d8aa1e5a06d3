/*
 * Closes the wrapped source at most once and then commits the ConfigParams held as the close
 * flag's target.
 */
package unnamed;

public final class ReleaseOnCloseStream extends FilterStream
{
      public final ResourceOwner owner;
      public final CloseFlag closeState;

      public ReleaseOnCloseStream(ResourceOwner owner, CloseFlag closeState, InputSource source) {
          super(source);
          this.owner = owner;
          this.closeState = closeState;
      }

    @Override
    public final void close() {
        try {
            ResourceOwner owner = this.owner;
            CloseFlag closeState = this.closeState;
            // The check and the set happen together under the owner's lock, so only one close
            // proceeds and later calls return at once.
            synchronized(owner) {
                if(closeState.closed){
                    return;
                } else
                    closeState.closed = true;
            }
            super.close();
            ((ConfigParams)this.closeState.target).commit();

            return;
        }
        catch(Throwable throwable)
        {
            // Any throwable, checked ones included, is rethrown unchanged.
            throw rethrowUncheckedType(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUncheckedType(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

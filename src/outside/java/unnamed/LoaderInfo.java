/*
 * Ties an AsyncLoader to observable data: becoming active starts loading and becoming inactive
 * stops it. One owner and observer pair is kept so that the observer can be registered again
 * later.
 */
package unnamed;

public final class LoaderInfo extends ObservableData implements LoadCompleteListener {
    public final AsyncLoader loader;
    public LoaderObserver observer;
    public Object owner;

    public LoaderInfo(AsyncLoader loaderTask) {
        this.loader = loaderTask;
        // Registers this object as the loader's listener with id 0, which matches the #0 printed
        // by toString.
        loaderTask.registerListener(0, this);
    }

    @Override // unnamed.ObservableData
    public final void onActive() {
        this.loader.startLoading();
    }

    @Override // unnamed.ObservableData
    public final void onInactive() {
        this.loader.stopLoading();
    }

    /**
     * Any removal clears the stored pair, even when the removed observer is not the stored one.
     */
    @Override // unnamed.ObservableData
    public final void removeObserver(DataObserver dataObserver) {
        super.removeObserver(dataObserver);
        this.owner = null;
        this.observer = null;
    }

    public final void reattachObserver() {
        Object obj = this.owner;
        LoaderObserver loaderObserver = this.observer;
        if (obj != null && loaderObserver != null) {
            // Uses the superclass removal so the stored owner and observer survive until observe
            // registers them again.
            super.removeObserver(loaderObserver);
            observe((LifecycleHolder) obj, loaderObserver);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(0);
        sb.append(" : ");
        Class<?> cls = this.loader.getClass();
        sb.append(cls.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(cls)));
        sb.append("}}");
        return sb.toString();
    }
}

/*
 * Routes ad-form lifecycle callbacks to an ElementActionHandler, with mode choosing between two
 * behaviours. Every callback first runs the CallbackHolder version, then acts on the owner. In
 * mode 0, expiry and load failure report the error and mark the form handled in the tracker; in
 * any other mode they dispatch a result built from the owner's current resultState. On load, a
 * failed setupElement is turned into a load failure, and once pendingElements is empty,
 * onAllLoaded fires only if loadState.complete(true) returns true.
 */
package unnamed

class AdFormAdapter(val owner: ElementActionHandler, val mode: Int) : CallbackHolder(owner, 9) {

    override fun onAdFormExpired(adForm: AdForm, error: ErrorInfo) {
        when(mode) {
            0 -> {
                super.onAdFormExpired(adForm, error)
                owner.reportError(error)
                owner.formTracker().markHandled(adForm)
            }
            else -> {
                super.onAdFormExpired(adForm, error)
                // The error is not passed on; the result uses whatever resultState the owner holds
                // at this moment.
                owner.dispatchResult(adForm, owner.resultState)
            }
        }
    }

    override fun onAdFormFailToLoad(adForm: AdForm, error: ErrorInfo) {
        when(mode) {
            0 -> {
                super.onAdFormFailToLoad(adForm, error)
                owner.reportError(error)
                owner.formTracker().markHandled(adForm)
            }
            else -> {
                super.onAdFormFailToLoad(adForm, error)
                owner.dispatchResult(adForm, owner.resultState)
            }
        }
    }

    override fun onAdFormLoaded(adForm: AdForm) {
        when(mode) {
            0 -> {
                super.onAdFormLoaded(adForm)
                // Mode 0 sets up with false, other modes with true; because of the else-if, a
                // failed setup here never reaches the all-loaded check.
                if (!owner.setupElement(adForm, false)) {
                    onAdFormFailToLoad(
                            adForm,
                            ErrorInfo("Failed to setup ad element ($adForm)")
                    )
                } else if (owner.pendingElements.isEmpty()) {
                    if (owner.loadState.complete(true)) {
                        owner.callback.onAllLoaded(owner)
                    }
                }
            }
            else -> {
                super.onAdFormLoaded(adForm)
                if (!owner.setupElement(adForm, true)) {
                    onAdFormFailToLoad(
                            adForm,
                            ErrorInfo("Failed to setup ad element ($adForm)")
                    )
                }
                // Unlike mode 0, this check runs even after a setup failure, so a failed last
                // element can still complete loading.
                if (owner.pendingElements.isEmpty()) {
                    if (owner.loadState.complete(true)) {
                        owner.callback.onAllLoaded(owner)
                    }
                }
            }
        }
    }

    override fun onAdFormShown(adForm: AdForm) {
        when(mode) {
            0 -> {
                super.onAdFormShown(adForm)
                owner.formTracker().markHandled(adForm)
            }
            else -> {
                // Shown forms are not marked handled outside mode 0.
                super.onAdFormShown(adForm)
            }
        }
    }
}

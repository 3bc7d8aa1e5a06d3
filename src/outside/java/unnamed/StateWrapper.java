/*
 * BaseState subtype that just holds a ModalEntity.
 */
package unnamed;

public final class StateWrapper extends BaseState {
    public final ModalEntity delegate;

    public StateWrapper(ModalEntity modalEntity) {
        this.delegate = modalEntity;
    }
}

/*
 * Component factory whose create method branches on a kind set at construction. Kind 0 builds a
 * TokenProvider from the container's Context, the app key, the set of InfoType, a
 * SignalsHeaderBuilder provider and an Executor looked up with the registrar as qualifier. Any
 * other kind delegates to a static method on FirebaseMessagingRegistrar.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements ComponentInstanceFactory {
    public final int kind;
    public final ComponentRegistrar registrar;

    public ComponentFactory(ComponentRegistrar componentRegistrar, int i) {
        this.kind = i;
        this.registrar = componentRegistrar;
    }

    @Override // unnamed.ComponentInstanceFactory
    public final Object create(ComponentContainer componentContainer) {
        int i = this.kind;
        if (i != 0) {
            return FirebaseMessagingRegistrar.a(this.registrar, componentContainer);
        }
        return new TokenProvider((Context) componentContainer.get(Context.class), ((AppInfo) componentContainer.get(AppInfo.class)).getKey(), componentContainer.setOf(InfoType.class), componentContainer.getProvider(SignalsHeaderBuilder.class), (Executor) componentContainer.getQualified(registrar));
    }
}

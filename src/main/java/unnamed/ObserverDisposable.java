/*
 * Disposable whose close runs one of three static calls chosen by kind, passing target, argument
 * and callback cast to that call's types. kind 0 goes to ExpressionResolverImpl, while kind 1 and
 * any other value go to VariableControllerImpl with different argument shapes.
 */
package unnamed;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.core.expression.variables.VariableControllerImpl;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObserverDisposable implements Disposable {
   public final int kind;
   public final Object target;
   public final Object argument;
   public final BaseListener callback;

   /**
    * kind comes last here but is stored first; callback must also be a Function0 for kind 0 or a
    * Function1 otherwise, since close casts it.
    */
   public ObserverDisposable(Object target, Object argument, BaseListener callback, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.callback = callback;
   }

   @Override
   public final void close() {
      switch(this.kind) {
      case 0:
         ExpressionResolverImpl resolver = (ExpressionResolverImpl)this.target;
         String name = (String)this.argument;
         Function0 function = (Function0)this.callback;
         ExpressionResolverImpl.a(resolver, name, function);
         break;
      case 1:
         List names = (List)this.target;
         VariableControllerImpl controller = (VariableControllerImpl)this.argument;
         Function1 observer = (Function1)this.callback;
         VariableControllerImpl.a(names, controller, observer);
         break;
      // Every kind other than 0 and 1 takes this branch.
      default:
         VariableControllerImpl variableController = (VariableControllerImpl)this.target;
         String variableName = (String)this.argument;
         Function1 variableObserver = (Function1)this.callback;
         VariableControllerImpl.b(variableController, variableName, variableObserver);
      }

   }
}

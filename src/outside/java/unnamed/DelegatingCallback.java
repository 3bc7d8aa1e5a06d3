/*
 * Wraps one receiver object and an integer tag and implements many callback interfaces, so a
 * single instance can be handed to any of them. Each interface method casts the receiver, and
 * usually its arguments, to the types its target expects and forwards the call. apply, invoke,
 * onCompleted(GraphResponse) and the three-argument a switch on the tag to choose a target, while
 * the other methods ignore it. Both values are fixed at construction, so a receiver must be paired
 * with a tag whose branch expects its type, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.usage.UsageStatsManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.appsflyer.internal.connector.purcahse.AFPurchaseConnectorA1u;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.util.List;

// Shared callback; the tag selects which target the receiver is forwarded to.
public final class DelegatingCallback implements UnaryFunction, yads.ng1, yads.bd2, PurchasesResponseListener, DaemonRequest.Callback, LoginClient.OnCompletedListener, yads.wt2, com.applovin.impl.sdk.d.b, com.applovin.impl.u4.b, MaxAdapter.OnCompletionListener, yads.zk2, yads.bm3, yads.pq2, yads.ta0, yads.qp, yads.xy0, FunctionWithThrowable, yads.v31, yads.kz, com.applovin.impl.v0.c, com.applovin.impl.u3.b, yads.wl1 {
  /**
   * Values with no matching case fall to each switch's default branch, so an unrecognised tag is
   * never rejected.
   */
  public final int tag;
  /**
   * Typed as Object; every method casts it, so one receiver can serve only the methods whose casts
   * its type satisfies.
   */
  public final Object receiver;

  public DelegatingCallback(Object receiver, int tag) {
    this.tag = tag;
    this.receiver = receiver;
  }

  @Override
  public int a_5(Object candidate) {
    return yads.xl1.a((yads.nx0)receiver, (yads.jl1)candidate);
  }

  @Override
  public Object apply(Object input) {
    switch (tag) {
      case 2: return com.applovin.impl.sdk.ad.b.r((AdLoadContext)receiver, (com.applovin.impl.j5)input);
      case 0: return com.applovin.impl.a3.x((com.applovin.impl.a3)receiver, (com.applovin.impl.j5)input);
      case 17: return com.applovin.impl.r7.e1((com.applovin.impl.r7)receiver, (com.applovin.impl.j5)input);
      case 20: return io.appmetrica.analytics.location.impl.u.a((io.appmetrica.analytics.location.impl.u)receiver, (LocationManager)input);
      case 19: return ((yads.tx0)receiver).a((yads.i83)input);
      default: return io.appmetrica.analytics.impl.v2.c((io.appmetrica.analytics.impl.d2)receiver, (UsageStatsManager)input);
    }
  }

  @Override
  public void e() {
    yads.uw2.a((yads.km)receiver);
  }

  @Override
  public void invoke(Object obj) {
    // Only tags 1 and 28 have dedicated targets; every other tag, including 0, takes the default,
    // which casts the receiver to a different type than case 28 does.
    switch (tag) {
      case 1: yads.ao0.a((yads.kn1)receiver, (yads.nf2)obj); return;
      case 28: ((yads.xn0)receiver).a((yads.nf2)obj); return;
      default: yads.xn0.a((yads.ut1)receiver, (yads.nf2)obj);
    }
  }

  @Override
  public void onCompleted(GraphResponse graphResponse) {
    // Tags 5 and 6 go to the choose and create dialogs; any other tag treats the receiver as a
    // switch dialog.
    switch (tag) {
      case 5: ContextChooseDialog.a((ContextChooseDialog)receiver, graphResponse); return;
      case 6: ContextCreateDialog.b((ContextCreateDialog)receiver, graphResponse); return;
      default: ContextSwitchDialog.a((ContextSwitchDialog)receiver, graphResponse);
    }
  }

  @Override
  public void onCompletion(MaxAdapter.InitializationStatus status, String message) {
    com.applovin.impl.mediation.f.b((com.applovin.impl.u4)receiver, status, message);
  }

  @Override
  public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
    AFPurchaseConnectorA1u.a((AFPurchaseConnectorA1u)receiver, billingResult, purchases);
  }

  @Override
  public long a(long value) {
    return ((yads.cw0)receiver).a(value);
  }

  @Override
  public void onCompleted(LoginClient.Result result) {
    LoginFragment.b((LoginFragment)receiver, result);
  }

  @Override
  public Object a(Object other) {
    // Both the receiver and the argument must be Long values, or the casts fail.
    return com.applovin.impl.w3.c((Long)receiver, (Long)other);
  }

  @Override
  public String a_6() {
    return yads.dg1.b((yads.dg1)receiver);
  }

  @Override
  public void a() {
    yads.ch3.a((yads.ch3)receiver);
  }

  @Override
  public void a(Drawable drawable) {
    yads.uu0.a((yads.uu0)receiver, drawable);
  }

  @Override
  public void a(com.applovin.impl.sdk.d.a listener) {
    com.applovin.impl.sdk.e.d((com.applovin.impl.sdk.e)receiver, listener);
  }

  @Override
  public void a(com.applovin.impl.v0.b listener) {
    com.applovin.impl.v0.a((com.applovin.impl.v0)receiver, listener);
  }

  @Override
  public void a(boolean success, Object first, Object second) {
    // Only tag 11 casts first and second to concrete types; the default passes them on uncast.
    switch (tag) {
      case 11: com.applovin.impl.e6.e((com.applovin.impl.e6)receiver, success, (com.applovin.impl.r2)first, (Exception)second); return;
      default: com.applovin.impl.u4.c((com.applovin.impl.u4.a)receiver, success, first, second);
    }
  }
}

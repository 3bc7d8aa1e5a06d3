/*
 * Puts off one of two static MediationServiceImpl calls until the runnable runs, carrying their
 * arguments with it. Each constructor records a mode and stores its own arguments in shared
 * untyped slots. run switches on that mode and casts the slots back to the types that constructor
 * took. It then passes them on with the service, controller, activity and ad listener.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;

import java.util.Map;

public final class MediationRunnable implements Runnable {
   public final Activity activity;
   public final com.applovin.impl.mediation.ads.a.a_2 adType;
   public final com.applovin.impl.mediation.h controller;
   /**
    * Mode 0 comes from the constructor taking the e3 and two maps, and mode 1 from the one taking
    * a string, adapter parameters and an a3. run relies on this value to cast each slot to the
    * right type.
    */
   public final int mode;
   public final Object firstArg;
   public final Object secondArg;
   public final MediationServiceImpl mediationService;
   public final Object thirdArg;


   public MediationRunnable(MediationServiceImpl mediationService, com.applovin.impl.e3 firstArg, com.applovin.impl.mediation.h controller, Activity activity, com.applovin.impl.mediation.ads.a.a_2 adType, Map secondArg, Map thirdArg) {
      this.mode = 0;
      this.mediationService = mediationService;
      this.firstArg = firstArg;
      this.controller = controller;
      this.activity = activity;
      this.adType = adType;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   public MediationRunnable(MediationServiceImpl mediationService, com.applovin.impl.mediation.h controller, String firstArg, MaxAdapterParametersImpl secondArg, com.applovin.impl.a3 thirdArg, Activity activity, com.applovin.impl.mediation.ads.a.a_2 adType) {
      this.mode = 1;
      this.mediationService = mediationService;
      this.controller = controller;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.activity = activity;
      this.adType = adType;
   }

   @Override
   public void run() {
      switch(this.mode) {
      case 0: {
         MediationServiceImpl service = this.mediationService;
         // The slots are cast back without checks, so a slot holding the wrong type would fail
         // here with a ClassCastException.
         com.applovin.impl.e3 first = (com.applovin.impl.e3)this.firstArg;
         com.applovin.impl.mediation.h handler = this.controller;
         com.applovin.impl.mediation.ads.a.a_2 listener = this.adType;
         Map second = (Map)this.secondArg;
         Map third = (Map)this.thirdArg;
         MediationServiceImpl.a(service, first, handler, this.activity, listener, second, third);
         break;
      }
      // Every mode other than 0 takes this branch, and the only other value the constructors set
      // is 1.
      default: {
         MediationServiceImpl service = this.mediationService;
         com.applovin.impl.mediation.h handler = this.controller;
         String first = (String)this.firstArg;
         MaxAdapterParametersImpl parameters = (MaxAdapterParametersImpl)this.secondArg;
         com.applovin.impl.a3 third = (com.applovin.impl.a3)this.thirdArg;
         Activity currentActivity = this.activity;
         com.applovin.impl.mediation.ads.a.a_2 listener = this.adType;
         MediationServiceImpl.c(service, handler, first, parameters, third, currentActivity, listener);
      }
      }
   }
}

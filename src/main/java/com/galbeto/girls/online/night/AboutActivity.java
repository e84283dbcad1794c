package com.galbeto.girls.online.night;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.SpreadBuilder;

/**
 * Second step of the sign-up flow: its next button opens PhotoActivity and carries the shared
 * counter forward.
 */
public final class AboutActivity extends BaseActivity {
   private HashMap viewCache;

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_about);
      ((MaterialButton)this.findCachedView(R.id.md_next)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            AboutActivity activity = AboutActivity.this;
            Pair[] extraPairs = new Pair[0];
            // Holds the counter pair plus the contents of the empty extraPairs array, so only
            // "counter" is passed on.
            SpreadBuilder extras = new SpreadBuilder(2);
            extras.add(TuplesKt.to("counter", Integer.valueOf(BaseActivity.getCounter(activity))));
            extras.addSpread(extraPairs);
            AnkoInternals.internalStartActivity(activity, PhotoActivity.class, (Pair[])extras.toArray(new Pair[extras.size()]));
         }
      });
   }

   /**
    * Views are looked up once and kept for this activity's lifetime. A null result is not reused,
    * so a missing id is looked up again on every call.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      if (cached == null) {
         View found = this.findViewById(id);
         this.viewCache.put(id, found);
         return found;
      } else {
         return cached;
      }
   }
}

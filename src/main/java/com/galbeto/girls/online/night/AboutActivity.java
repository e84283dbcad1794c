/*
 * Shows the about screen and, when its next button is pressed, opens the photo screen, passing the
 * shared counter from BaseActivity as the "counter" extra; findCachedView memoizes view lookups by
 * id.
 */
package com.galbeto.girls.online.night;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class AboutActivity extends BaseActivity {
   private HashMap viewCache;

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_about);
      this.findCachedView(R.id.md_next).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            AboutActivity activity = AboutActivity.this;
            AnkoInternals.internalStartActivity(activity, PhotoActivity.class, new Pair[]{
                  TuplesKt.to("counter", Integer.valueOf(BaseActivity.getCounter(activity)))});
         }
      });
   }

   /**
    * Creates the map on first use and keys it by the boxed id; a null from findViewById is stored
    * but reads back as a miss, so a missing id is searched again on every call.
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

package com.galbeto.girls.online.night;

import android.os.Bundle;
import android.view.View;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Last step of the sign-up flow: its next button returns to LoginActivity with the shared counter
 * and "done", so the sign-in screen tells that the registration is complete.
 */
public final class PhotoActivity extends BaseActivity {

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_photo);
      this.findViewById(R.id.md_next).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            PhotoActivity activity = PhotoActivity.this;
            AnkoInternals.internalStartActivity(activity, LoginActivity.class, new Pair[]{
                  TuplesKt.to("counter", Integer.valueOf(BaseActivity.getCounter(activity))),
                  TuplesKt.to("done", Boolean.TRUE)});
         }
      });
   }
}

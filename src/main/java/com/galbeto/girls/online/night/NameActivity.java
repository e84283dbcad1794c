/*
 * Collects the user's name and birthday, masking the birthday input, and on next opens the about
 * screen with the shared "counter" extra.
 */
package com.galbeto.girls.online.night;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class NameActivity extends BaseActivity {
	private HashMap viewCache;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_name);
		TextInputEditText birthdayField = (TextInputEditText)this.findCachedView(R.id.tiet_birthday);
		// Throws at once if the layout has no tiet_birthday view, rather than failing later inside
		// the mask setup.
		Intrinsics.checkExpressionValueIsNotNull(birthdayField, "tiet_birthday");
		// [00] requires two digits and {.} inserts a fixed dot, so typing 01021990 shows
		// 01.02.1990; no listener receives the extracted value.
		MaskedTextChangedListener.Companion.installOn(birthdayField, "[00]{.}[00]{.}[0000]", null);
		this.findCachedView(R.id.md_next).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View it) {
				NameActivity activity = NameActivity.this;
				AnkoInternals.internalStartActivity(activity, AboutActivity.class, new Pair[]{
						TuplesKt.to("counter", Integer.valueOf(BaseActivity.getCounter(activity)))});
			}
		});
	}

	/**
	 * Same lazy id-to-view cache as AboutActivity: a miss calls findViewById and stores the
	 * result.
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

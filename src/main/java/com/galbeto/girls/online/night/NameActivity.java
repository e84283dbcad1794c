package com.galbeto.girls.online.night;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

import unnamed.ActivityLauncher;
import unnamed.KeyValuePair;
import unnamed.MaskedTextListener;
import unnamed.NullChecks;
import unnamed.Pairs;
import unnamed.SpreadList;

/**
 * First step of the sign-up flow. It masks the birthday input and its next button opens
 * AboutActivity with the shared counter.
 */
public final class NameActivity extends BaseActivity {
	private HashMap viewCache;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_name);
		MaskedTextListener.Companion maskCompanion = MaskedTextListener.Companion;
		TextInputEditText birthdayField = (TextInputEditText)this.findCachedView(ViewIds.tiet_birthday);
		NullChecks.checkExpression(birthdayField, "tiet_birthday");
		// The mask is attached to the field's own text listener, so typing follows the pattern's
		// digit groups and dot separators.
		MaskedTextListener.Companion.installOnDefault(maskCompanion, birthdayField, "[00]{.}[00]{.}[0000]", null, 4, null);
		((MaterialButton)this.findCachedView(ViewIds.md_next)).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View it) {
				NameActivity activity = NameActivity.this;
				KeyValuePair[] extraPairs = new KeyValuePair[0];
				// Holds the counter pair plus the contents of the empty extraPairs array, so only
				// "counter" is passed on.
				SpreadList extras = new SpreadList(2);
				extras.add(Pairs.of("counter", Integer.valueOf(BaseActivity.getCounter(activity))));
				extras.addSpread(extraPairs);
				ActivityLauncher.start(activity, AboutActivity.class, (KeyValuePair[])extras.toArray(new KeyValuePair[extras.size()]));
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

// Stand-in for the Google Mobile Ads banner view, which no Maven Central jar serves: it fetches no
// ad and shows a plain banner-sized placeholder once an ad is requested.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

	private AdSize adSize = AdSize.BANNER;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * This stub lets the size be set again; the Mobile Ads view throws if its size is already set.
	 */
	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize(Math.round(adSize.getWidth() * density), widthMeasureSpec),
				resolveSize(Math.round(adSize.getHeight() * density), heightMeasureSpec));
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.rgb(255, 224, 130));
		setContentDescription("Ad " + adUnitId);
	}
}

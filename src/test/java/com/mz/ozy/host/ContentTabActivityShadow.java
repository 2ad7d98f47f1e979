package com.mz.ozy.host;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;

/**
 * The host's part for TabActivity: Robolectric's own shadow hands out a TabHost of its own, apart from the content view,
 * so a layout's TabHost (MainActivity's) could not be set up. Without methods of its own, this shadow lets TabActivity
 * use the TabHost of its layout, as Android does; Robolectric's TabHost shadow still records the tabs.
 */
@Implements(TabActivity.class)
public class ContentTabActivityShadow extends ShadowActivityGroup {
}

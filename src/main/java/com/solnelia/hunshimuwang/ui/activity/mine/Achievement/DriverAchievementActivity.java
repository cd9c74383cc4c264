package com.solnelia.hunshimuwang.ui.activity.mine.Achievement;

import com.solnelia.hunshimuwang.base.BaseWhiteActivity;

/**
 * 司机业绩
 */
public class DriverAchievementActivity extends BaseWhiteActivity {
}

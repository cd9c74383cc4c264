/*
 * Assigns the title, avatar and QR image views of GetQrCodeActivity from its layout and nulls them
 * in unbind. It adds no listeners, since the activity sets the back action in its own initData.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class GetQrCodeActivity_ViewBinding implements Unbinder {
    private GetQrCodeActivity target;

    public GetQrCodeActivity_ViewBinding(GetQrCodeActivity target) {
        // Uses the decor view as the search root, so binding must follow setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public GetQrCodeActivity_ViewBinding(GetQrCodeActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", NewTitleView.class);
        target.driverHeadimg = Utils.findRequiredViewAsType(source, R.id.driver_headimg, "field 'driverHeadimg'", ImageView.class);
        target.driverQrcode = Utils.findRequiredViewAsType(source, R.id.driver_qrcode, "field 'driverQrcode'", ImageView.class);
    }

    @Override
    public void unbind() {
        GetQrCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of touching the fields again.
        this.target = null;

        target.titleView = null;
        target.driverHeadimg = null;
        target.driverQrcode = null;
    }
}

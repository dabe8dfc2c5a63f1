/*
 * Bottom sheet dialog offering two share targets and a cancel button. init inflates the layout,
 * binds the three clickable views to onClick and stretches the window to full width at the bottom.
 * onClick maps each target to a numeric type for the listener set through setChoseTypeListener,
 * and every click closes the dialog.
 */
package cn.dranovio.android.apps.shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dranovio.android.apps.shop.R;

public class ChooseShareTypeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tvCancelshare;

    private RelativeLayout rl_sharewx,rl_sharepyq,rl_sharewb,rl_shareqq,rl_shareqqzone;
    private setChoseTypeListener choseTypeListener;
    public ChooseShareTypeDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog_Translucent);
        this.context = context;
        // Tapping outside or pressing back closes it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs again here, re-inflating the layout and rebinding the clicks after the
        // constructor's pass.
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choseshare, null);
        setContentView(view);
        tvCancelshare = findViewById(R.id.tvCancelshare);
        rl_sharewx = findViewById(R.id.rl_sharewx);
        rl_sharepyq = findViewById(R.id.rl_sharepyq);
        tvCancelshare.setOnClickListener(this);
        rl_sharewx.setOnClickListener(this);
        rl_sharepyq.setOnClickListener(this);
        final Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a
        // full-width strip at the screen bottom.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm2 = context.getResources().getDisplayMetrics();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvCancelshare:
                dismiss();
                break;
            case R.id.rl_sharewx:
                // Type 1 is sent for rl_sharewx and 2 for rl_sharepyq; the listener must be set
                // before either row is tapped.
                choseTypeListener.onChoseType(1);
                break;
            case R.id.rl_sharepyq:
                choseTypeListener.onChoseType(2);
                break;
            default:
                dismiss();
                break;
        }
        // Runs after every case, so a share choice closes the dialog right after notifying the
        // listener.
        dismiss();
    }

    public void setChoseTypeListener(setChoseTypeListener choseTypeListener) {
        this.choseTypeListener = choseTypeListener;
    }

    public interface setChoseTypeListener{
        void onChoseType(int type);
    }
}

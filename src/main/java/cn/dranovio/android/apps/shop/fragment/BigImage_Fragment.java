/*
 * Full-screen page that shows one image of a set with an "n/total" counter and closes its host
 * activity when the image is tapped. newInstance stores the index, count and url as arguments,
 * onCreate reads them into fields, and onCreateView inflates the layout once and reuses it on
 * later calls.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;

public class BigImage_Fragment extends Fragment {
    private View view;
    // 记录是第几个Fragment
    private int flag;
    private ImageView img;
    private ImageView img_share;
    private String url;


    //图片总数
    private int countsize;
    private int firstClick = 0;
    private long clickTime;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            flag = args.getInt("flag");
            countsize = args.getInt("countsize");
            url = args.getString("url");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from an earlier call is reused: it is detached from its old parent so that it can
        // be attached again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // The counter is 1-based: flag 0 with countsize 5 shows "1/5".
            view = inflater.inflate(R.layout.fragment_bigimg, container, false);
            ((TextView) view.findViewById(R.id.bigimg_tv)).setText((flag + 1) + "/" + countsize);
            img = (ImageView) view.findViewById(R.id.bigimg_img);


            // Urls containing ".gif" load nothing, leaving the image empty. url must be non-null
            // here, so the fragment needs the arguments from newInstance.
            if (!url.contains(".gif")) {
                ImageGlideUtil.loadImage(getActivity(), img, url);
            }


            // A tap on the image finishes the host activity.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });

            return view;
        }
        return view;
    }

    public static BigImage_Fragment newInstance(int flag, int countsize, String url) {
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putInt("countsize", countsize);
        args.putString("url", url);
        BigImage_Fragment fragment = new BigImage_Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows one schedule entry as a team icon and a team name. The constructor obtains the
 * AppComponent from the item view's context and keeps its image loader; setData sets the name and
 * starts loading the icon into the same view each bind. onRelease cancels the icon load and then
 * nulls the views and both references.
 */
package com.global.mvp.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.global.mvp.app.entity.ScheduleBean;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;

public class ScheduleItemHolder extends BaseHolder<ScheduleBean> {

    @BindView(R.id.iv_team_icon)
    ImageView mTeamIcon;
    @BindView(R.id.tv_team_name)
    TextView mTeamName;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public ScheduleItemHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);//这里 itemView 就是 Item 的根布局
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void onRelease() {
        // The icon is cleared before anything is nulled, since the clear uses mTeamIcon,
        // appComponent and imageLoader.
        imageLoader.clear(appComponent.application(), ImageConfigImpl.builder()
                .imageViews(mTeamIcon)
                .build());
        mTeamIcon = null;
        mTeamName = null;
        // After these are nulled, a later setData would fail, so release must be the holder's last
        // call.
        appComponent = null;
        imageLoader = null;
    }

    @Override
    public void setData(@NonNull ScheduleBean data, int position) {
        // The name text comes from getName and is set before the image request starts.
        mTeamName.setText(data.getName());
        // Loads getImg into the icon with no corner radius; shape_round5 is shown while loading
        // and when the load fails.
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                .url(data.getImg())
                .placeholder(R.drawable.shape_round5)
                .errorPic(R.drawable.shape_round5)
                .imageView(mTeamIcon)
                .build());
    }

}

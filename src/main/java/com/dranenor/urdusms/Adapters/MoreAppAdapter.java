/*
 * Shows MoreAppModel entries as cells from moreapplayout, each with a name and an image loaded by
 * Glide. The holder keeps the entry's url from bind time. A tap on the name or the image sends an
 * ACTION_VIEW intent for that url, and the system picks an app to open it.
 */
package com.dranenor.urdusms.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranenor.urdusms.Models.MoreAppModel;
import com.dranenor.urdusms.R;

import java.util.List;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.MoreAppAdapterViewHolder> {

    /**
     * Kept by reference, not copied, so the caller can refill it in place.
     */
    private List<MoreAppModel> listData;
    Context context;
    public MoreAppAdapter(List<MoreAppModel> listData, Context context) {
        this.listData = listData;
        this.context=context;
    }

    @Override
    public MoreAppAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.moreapplayout, parent, false);
        return new MoreAppAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoreAppAdapterViewHolder holder, int position) {
        MoreAppModel model=listData.get(position);

        holder.appname.setText(model.getName());
        Glide.with(context).load(model.getImage()).into(holder.appimage);
        // onClick reads this later. Rebinding a recycled holder replaces it with the current row's
        // url.
        holder.url=model.getUrl();

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class MoreAppAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView appimage;
        TextView appname;
        String url;

        public MoreAppAdapterViewHolder(View itemView) {
            super(itemView);

            appimage=itemView.findViewById(R.id.appimage);
            appname=itemView.findViewById(R.id.appname);

            // Both views share this one listener and open the same link.
            appname.setOnClickListener(this);
            appimage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Intent intent=new Intent(Intent.ACTION_VIEW);
            // Uri.parse throws on a null url, and startActivity throws ActivityNotFoundException
            // when no installed app handles the link, so each entry needs a usable url.
            intent.setData(Uri.parse(url));
            itemView.getContext().startActivity(intent);
        }
    }
}

/*
 * Turns a list of EnglishMainModel entries into rows inflated from mainlayoutenglish, each showing
 * a name, the id in parentheses, an image loaded by Glide and the getOld text. onBindViewHolder
 * copies each entry's url, id and name into its holder. A tap on any of the row's four views
 * starts EnglishActivity with those three values as extras.
 */
package com.dranenor.urdusms.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranenor.urdusms.Activities.EnglishActivity;
import com.dranenor.urdusms.Models.EnglishMainModel;
import com.dranenor.urdusms.R;

import java.util.List;

public class EnglishMainAdapter extends RecyclerView.Adapter<EnglishMainAdapter.EnglishMainAdapterViewHolder> {
    /**
     * Stored as given, not copied, so getItemCount reports whatever the caller's list holds at the
     * moment it is asked.
     */
    private List<EnglishMainModel> listData;
    Context context;

    public EnglishMainAdapter(List<EnglishMainModel> listData, Context context) {
        this.listData = listData;
        this.context=context;
    }

    @Override
    public EnglishMainAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mainlayoutenglish, parent, false);
        return new EnglishMainAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EnglishMainAdapterViewHolder holder, int position) {
        EnglishMainModel model=listData.get(position);

        holder.catname.setText(model.getName());
        // An id of "12" shows as "( 12 )".
        holder.catnum.setText("( "+model.getId()+" )");
        Glide.with(context).load(model.getImage()).into(holder.catimage);
        holder.catnew.setText(model.getOld());
        // onClick sends these copies. Rebinding a recycled holder overwrites them here, so a tap
        // carries the values of the row it currently shows.
        holder.name=model.getName();
        holder.url=model.getUrl();
        holder.id=model.getId();

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class EnglishMainAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView catimage;
        TextView catname,catnew,catnum;
        String url,name,id;

        public EnglishMainAdapterViewHolder(View itemView) {
            super(itemView);

            catimage=itemView.findViewById(R.id.catimage);
            catname=itemView.findViewById(R.id.catname);
            catnew=itemView.findViewById(R.id.catnew);
            catnum=itemView.findViewById(R.id.catnum);

            // All four views share one listener, so a tap on any of them opens the same screen.
            catnew.setOnClickListener(this);
            catimage.setOnClickListener(this);
            catname.setOnClickListener(this);
            catnum.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // url, id and name hold whatever the last bind set, and are null before any bind.
            Intent intent=new Intent(v.getContext(), EnglishActivity.class);
            intent.putExtra("url",url);
            intent.putExtra("id",id);
            intent.putExtra("name",name);
            itemView.getContext().startActivity(intent);

        }
    }
}

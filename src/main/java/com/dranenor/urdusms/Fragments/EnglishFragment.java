/*
 * Builds a screen with an Audience Network banner and a vertical list of English categories, read
 * live from the Realtime Database path Category/English/all. onCreateView sets up the banner, then
 * attaches a value listener. Each event from that listener refills listData from the children and
 * installs a new EnglishMainAdapter. onDestroyView uses the refrence, listener and adView fields
 * that onCreateView set, so it depends on that call having run first.
 */
package com.dranenor.urdusms.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.dranenor.urdusms.Adapters.EnglishMainAdapter;
import com.dranenor.urdusms.Models.EnglishMainModel;
import com.dranenor.urdusms.R;
import com.dranenor.urdusms.Utiles.Contants;

import java.util.ArrayList;
import java.util.List;

public class EnglishFragment extends Fragment {
    /**
     * A new one is made in each onCreateView and destroyed in onDestroyView, so it belongs to one
     * view at a time.
     */
    private AdView adView;

    public EnglishFragment() {
        // Required empty public constructor
    }

    RecyclerView recyclerView;
    EnglishMainAdapter adapter;
    /**
     * Created once per view. Data events clear and refill this same instance, and every new
     * adapter receives it.
     */
    private List<EnglishMainModel> listData;
    private DatabaseReference refrence;
    private ValueEventListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view=inflater.inflate(R.layout.fragment_english, container, false);

        // Runs on every view creation, before the banner is built.
        AudienceNetworkAds.initialize(view.getContext());

        new Contants();

        // BANNER_HEIGHT_50 requests a banner 50 dp tall.
        adView = new AdView(view.getContext(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = view.findViewById(R.id.adcontainer1);

        // Add the ad view to our layout
        adContainer.addView(adView);

        adView.loadAd();

        recyclerView=view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));

       listData=new ArrayList<>();

        final FirebaseDatabase root=FirebaseDatabase.getInstance();
        refrence=root.getReference("Category").child("English").child("all");
        // The listener stays attached until the view is destroyed. onDataChange runs once with the
        // current data and again after every change under this path.
        listener=refrence.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // When the path holds nothing, the list and any adapter already set stay as they
                // were, and only a toast appears.
                if (snapshot.exists()){
                    // onDataChange fires again after each change, so without this clear the rows
                    // would repeat.
                    listData.clear();
                    for(DataSnapshot dataSnapshot:snapshot.getChildren()){

                        // Firebase fills the model from the child's fields by property name. Rows
                        // appear in the order getChildren yields them.
                        EnglishMainModel data=dataSnapshot.getValue(EnglishMainModel.class);
                        listData.add(data);

                    }

                    // Each event builds a fresh adapter over the same list and swaps it in, so
                    // every row is bound again.
                    adapter=new EnglishMainAdapter(listData,getContext());
                    recyclerView.setAdapter(adapter);
                }else{
                    Toast.makeText(view.getContext(), "No Data Available", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view adds its own listener and banner.
        refrence.removeEventListener(listener);
        // Releases the banner. It is not reused afterwards, because the next view builds its own.
        adView.destroy();
    }
}

/*
 * Binds a list of servers to RecyclerView rows, each showing a country name and a flag image that
 * Glide loads from the server's flagUrl. Rows are inflated from item_server, and their two views
 * are looked up once per holder. The servers list starts empty and is read on each bind and each
 * click. Every bound row gets a ServerClickListener holding this adapter and the row's position.
 */
package app.servers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.snnitrostudio.xxnxx.browser.vpnxxx.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public class ServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<ServerInfo> servers;
    public ServerSelectionListener listener;

    public ServerAdapter(Context context) {
        this.context = context;
        servers = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ServerViewHolder instances.
        ServerViewHolder serverHolder = (ServerViewHolder) holder;
        serverHolder.nameView.setText(servers.get(position).country);
        RequestManager requests = Glide.with(context);
        String flagUrl = servers.get(position).flagUrl;
        // Glide loads asynchronously and replaces any earlier request on the same ImageView, so a
        // recycled row does not end up with an older flag.
        requests.as(Drawable.class).load(flagUrl).into(serverHolder.flagView);
        // A new listener on each bind captures the position at that moment; the server itself is
        // looked up only when clicked.
        serverHolder.itemView.setOnClickListener(new ServerClickListener(this, position));
    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives correct layout params without attaching the view,
        // since RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_server, parent, false);
        return new ServerViewHolder(view);
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {

        public ImageView flagView;
        public TextView nameView;

        public ServerViewHolder(@NonNull View itemView) {
            super(itemView);
            flagView = itemView.findViewById(R.id.flag);
            nameView = itemView.findViewById(R.id.countryName);
        }
    }

    /**
     * Host of the server list; the click handler treats it as the VipServersFragment.
     */
    public interface ServerSelectionListener {
    }
}

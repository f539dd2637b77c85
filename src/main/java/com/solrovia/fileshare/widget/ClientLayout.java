/*
 * Keeps an ordered list of receivers and mirrors its first four entries into the inflated slot
 * views; addClient and removeClient update the list and then redraw the slots. Tapping a slot
 * looks up the receiver by that slot's index at the moment of the tap.
 */
package com.solrovia.fileshare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrovia.fileshare.FileShareResourceIds.LayoutIds;
import com.solrovia.fileshare.FileShareResourceIds.ViewIds;
import com.solrovia.fileshare.listener.ClientClickListener;
import com.solrovia.fileshare.sender.model.NamedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The receivers around the sender: up to four slots (client1..client4), each showing a receiver's
 * name. A receiver is a NamedValue of name and IP; tapping its slot reports it.
 */
public class ClientLayout extends FrameLayout {
    /**
     * Slot order decides placement: list index i fills the view with SLOT_IDS[i].
     */
    private static final int[] SLOT_IDS = {ViewIds.client1, ViewIds.client2, ViewIds.client3,
            ViewIds.client4};

    /**
     * Not capped at four: a fifth receiver is kept in the list but gets no slot until an earlier
     * one is removed.
     */
    private final List<NamedValue> clients = new ArrayList<NamedValue>();
    private final View[] slots = new View[SLOT_IDS.length];
    private ClientClickListener listener;

    public ClientLayout(Context context) {
        this(context, null);
    }

    public ClientLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.fileshare_clients_layout, this, true);
        for (int i = 0; i < SLOT_IDS.length; i++) {
            final int index = i;
            slots[i] = findViewById(SLOT_IDS[i]);
            slots[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A slot with no receiver behind it ignores taps. Because the lookup is by
                    // index at tap time, a removal shifts which receiver a slot reports.
                    if (listener != null && index < clients.size()) {
                        listener.onClientClick(clients.get(index));
                    }
                }
            });
        }
        refresh();
    }

    public void setOnClientClickListener(ClientClickListener listener) {
        this.listener = listener;
    }

    /**
     * A receiver already listed under the same IP only gets its name replaced.
     */
    public void addClient(NamedValue client) {
        for (NamedValue item : clients) {
            // Receivers are compared by IP (getValue). A receiver with a null IP never matches, so
            // it is always appended.
            if (item.getValue() != null && item.getValue().equals(client.getValue())) {
                item.setName(client.getName());
                refresh();
                return;
            }
        }
        clients.add(client);
        refresh();
    }

    public void removeClient(String ip) {
        // Walks backwards so that remove(i) does not shift an entry not yet visited. Every entry
        // with that IP is removed, and a null ip removes nothing.
        for (int i = clients.size() - 1; i >= 0; i--) {
            if (ip != null && ip.equals(clients.get(i).getValue())) {
                clients.remove(i);
            }
        }
        refresh();
    }

    public List<NamedValue> getClientList() {
        // Returns the list itself; changes made through it are not shown until the next add or
        // remove.
        return clients;
    }

    private void refresh() {
        for (int i = 0; i < slots.length; i++) {
            if (i < clients.size()) {
                ((TextView) slots[i].findViewById(ViewIds.clientName)).setText(clients.get(i).getName());
                slots[i].setVisibility(VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the empty slots' space, so the filled slots
                // stay in place.
                slots[i].setVisibility(INVISIBLE);
            }
        }
    }
}

/*
 * Reads and writes game and player records in Firebase Realtime Database under the
 * rootBd/enviroment path, with games kept under "juegos" and players under "jugadores". Results go
 * back through CallBackData. listenGame, removeListenGame and the shared listener share the static
 * message and callBackData, so only one live game subscription exists at a time. getMyGames chains
 * three one-time queries: games created by the user, games joined by the user, and open public
 * games. It fills one list across all three and reports it once. Push messages are sent on
 * background threads through PushNotificationSubmit.
 */
package com.mk.laloteria.data;

import androidx.annotation.NonNull;

import com.valratro.michael.base.firebase.PushNotificationSubmit;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.mk.laloteria.BuildConfig;
import com.mk.laloteria.models.Gamer;
import com.mk.laloteria.models.Games;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Data {

    /**
     * Reassigned at the start of every method that uses it; each method reads it only right after
     * setting it.
     */
    private static DatabaseReference mDatabase;
    private static FirebaseAuth mAuth;
    /**
     * Query currently watched by listenGame, or null when no game is being watched.
     */
    public static Query message;
    /**
     * Receives every result from the shared listener; each listenGame call replaces it, so only
     * the latest caller is notified.
     */
    public static CallBackData<Games> callBackData;

    /**
     * success may get an empty list. onError gets a DatabaseError from the listener, or a message
     * string from the other methods.
     */
    public abstract static class CallBackData<T> {
        public abstract void success(ArrayList<T> items);

        public abstract void onError(Object object);
    }

    /**
     * Detaches any earlier subscription first so the single shared listener is never attached to
     * two queries. It then watches juegos/id, and each change is delivered through listener.
     */
    public static Query listenGame(String id, CallBackData<Games> games) {
        removeListenGame();
        callBackData = games;
        DatabaseReference mFirebaseDatabase = FirebaseDatabase.getInstance().getReference();
        message = mFirebaseDatabase.child(BuildConfig.rootBd).child(BuildConfig.enviroment).child("juegos").child(id);
        message.addValueEventListener(listener);
        return message;
    }

    public static void removeListenGame() {
        if (message != null) {
            message.removeEventListener(listener);
            message = null;
        }
    }

    /**
     * Delivers zero or one game on every change of the watched node.
     */
    static ValueEventListener listener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            ArrayList<Games> objetos = new ArrayList<>();
            // saveGames writes "id" for every game, so a node without it is treated as absent and
            // an empty list is sent.
            if (dataSnapshot.hasChild("id")) {
                objetos.add(dataSnapshot.getValue(Games.class));
            }
            callBackData.success(objetos);
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            callBackData.onError(databaseError);
        }
    };

    /**
     * First of three chained one-time queries. A failed step does not stop the chain; it passes on
     * what has been gathered so far. Example: 2 games as idj1, 1 as idj2 and 3 open public games
     * by others give one success call with 6 games.
     */
    public static void getMyGames(String id, CallBackData<Games> games) {
        mDatabase = FirebaseDatabase.getInstance().getReference().child(BuildConfig.rootBd).child(BuildConfig.enviroment);
        mDatabase.child("juegos").orderByChild("idj1").equalTo(id).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                final ArrayList<Games> listGame = new ArrayList<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    if (snapshot.hasChild("id")) {
                        Games game = snapshot.getValue(Games.class);
                        listGame.add(game);
                    }
                }
                getMyGamesAsJ2(id, games, listGame);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // The second step still runs, starting from an empty list.
                getMyGamesAsJ2(id, games, new ArrayList<>());
            }
        });
    }

    /**
     * Adds games where this user is the second player to the list built by getMyGames.
     */
    private static void getMyGamesAsJ2(String id, CallBackData<Games> games, ArrayList<Games> listGame) {
        mDatabase = FirebaseDatabase.getInstance().getReference().child(BuildConfig.rootBd).child(BuildConfig.enviroment);
        mDatabase.child("juegos").orderByChild("idj2").equalTo(id).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    if (snapshot.hasChild("id")) {
                        Games game = snapshot.getValue(Games.class);
                        listGame.add(game);
                    }
                }
                getPublicGames(id, games, listGame);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

                getPublicGames(id, games, listGame);

            }
        });
    }

    /**
     * Last step; the callBackData parameter hides the static field of the same name.
     */
    private static void getPublicGames(String id, CallBackData<Games> callBackData, ArrayList<Games> listGame) {
        mDatabase = FirebaseDatabase.getInstance().getReference().child(BuildConfig.rootBd).child(BuildConfig.enviroment);
        mDatabase.child("juegos").orderByChild("public").equalTo(1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    if (snapshot.hasChild("id")) {
                        Games game = snapshot.getValue(Games.class);
                        // only public games still waiting for a second player and not created by this user
                        if ((game.getIdj2() == null || game.getIdj2().equals("")) && !game.getIdj1().equalsIgnoreCase(id)) {
                            listGame.add(game);
                        }
                    }
                }
                callBackData.success(listGame);


            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A partial list still counts as success; onError is called only when both earlier
                // steps produced nothing.
                if (listGame.size() > 0) {
                    callBackData.success(listGame);
                } else {
                    callBackData.onError(databaseError);
                }

            }
        });
    }

    /**
     * A null id is replaced by a new push key and set back on the object, so the caller sees the
     * stored id. Each field is a separate setValue. Success is reported right after the writes are
     * issued, not after the server confirms them. The catch block only sees exceptions thrown
     * while issuing the writes, and onError gets the message string.
     */
    public static void saveGames(Games games, CallBackData<Games> callBackData) {
        mDatabase = FirebaseDatabase.getInstance().getReference().child(BuildConfig.rootBd).child(BuildConfig.enviroment).child("juegos");
        String n = games.getId();
        if (games.getId() == null) {
            n = mDatabase.push().getKey();
            games.setId(n);
        }
        try {
            // Because the fields are written one at a time, a listenGame subscriber may receive
            // several updates, some showing only part of the fields.
            mDatabase.child(n).child("id").setValue(n);
            mDatabase.child(n).child("datefinish").setValue(games.getDatefinish());
            mDatabase.child(n).child("idgano").setValue(games.getIdgano());
            mDatabase.child(n).child("idj1").setValue(games.getIdj1());
            mDatabase.child(n).child("idj2").setValue(games.getIdj2());
            mDatabase.child(n).child("idreto").setValue(games.getIdreto());
            mDatabase.child(n).child("namej1").setValue(games.getNamej1());
            mDatabase.child(n).child("namej2").setValue(games.getNamej2());
            mDatabase.child(n).child("status").setValue(games.getStatus());
            mDatabase.child(n).child("public").setValue(games.getPublic());
            mDatabase.child(n).child("baraja").setValue(games.getBaraja());
            mDatabase.child(n).child("cartaj1").setValue(games.getCartaj1());
            mDatabase.child(n).child("cartaj2").setValue(games.getCartaj2());
            mDatabase.child(n).child("apuestalibre").setValue(games.getApuestalibre());
            ArrayList<Games> lg = new ArrayList<>();
            lg.add(games);
            callBackData.success(lg);
        } catch (Exception e) {
            callBackData.onError(e.getMessage());
        }
    }


    /**
     * Same id assignment as saveGames, but only id and name are written. Other children of the
     * player node, such as token, are left as they are.
     */
    public static void saveGamer(Gamer gamer, CallBackData<Gamer> callBackData) {
        mDatabase = FirebaseDatabase.getInstance().getReference().child(BuildConfig.rootBd).child(BuildConfig.enviroment).child("jugadores");
        String n = gamer.getId();
        if (n == null) {
            n = mDatabase.push().getKey();
            gamer.setId(n);
        }
        try {
            mDatabase.child(n).child("id").setValue(n);
            mDatabase.child(n).child("name").setValue(gamer.getName());
            ArrayList<Gamer> lg = new ArrayList<>();
            lg.add(gamer);
            callBackData.success(lg);
        } catch (Exception e) {
            callBackData.onError(e.getMessage());
        }

    }

    /**
     * Stores the token that sendPush(String, ...) later reads from the player node.
     */
    public static void saveToken(String id, String token) {
        mDatabase = FirebaseDatabase.getInstance().getReference().child(BuildConfig.rootBd).child(BuildConfig.enviroment).child("jugadores").child(id).child("token");
        mDatabase.setValue(token);
    }

    /**
     * One-time read of a single game; it returns an empty list when the node has no "id" child.
     */
    public static void getGameById(String id, CallBackData<Games> games) {
        mDatabase = FirebaseDatabase.getInstance().getReference().child(BuildConfig.rootBd).child(BuildConfig.enviroment);
        mDatabase.child("juegos").child(id).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                final ArrayList<Games> listGame = new ArrayList<>();
                if (dataSnapshot.hasChild("id")) {
                    Games game = dataSnapshot.getValue(Games.class);
                    listGame.add(game);
                }
                games.success(listGame);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                games.onError(databaseError.getMessage());
            }
        });
    }

    /**
     * Only sets the auth and root references; no sign-in happens here.
     */
    public static void login() {
        mAuth = FirebaseAuth.getInstance();
        mDatabase = FirebaseDatabase.getInstance().getReference();
    }

    /**
     * Looks up the player and sends only when a token is stored. With no token, or when the read
     * is cancelled, nothing is sent and no error is reported.
     */
    public static void sendPush(String id, String idgame, String title, String msg) {
        mDatabase = FirebaseDatabase.getInstance().getReference().child(BuildConfig.rootBd).child(BuildConfig.enviroment);
        mDatabase.child("jugadores").child(id).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.hasChild("token")) {
                    Gamer g = dataSnapshot.getValue(Gamer.class);
                    sendPush(g, idgame, title, msg);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Runs on a new thread so the network call does not block the caller; failures are only
     * printed. The data payload carries idgame and msg, where msg is the title and message joined
     * by one space, e.g. "Reto" and "nuevo" give "Reto nuevo".
     */
    public static void sendPush(Gamer gamer, String idgame, String title, String msg) {
        new Thread(() -> {
            try {

                List<String> ts = new ArrayList<>();
                ts.add(gamer.getToken());
                JSONObject js = new JSONObject();
                js.put("idgame", idgame);
                js.put("msg", title + " " + msg);
                PushNotificationSubmit pushNotificationSubmit = new PushNotificationSubmit(BuildConfig.urlpush, BuildConfig.proyectpush);
                pushNotificationSubmit.setData(js);
                pushNotificationSubmit.sendToDevices(ts);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Sends a notification payload with title and body to all devices, also on its own thread,
     * with failures only printed.
     */
    public static void sendPublicPush(String title, String message) {
        new Thread(() -> {
            try {
                JSONObject js = new JSONObject();
                js.put("title", title);
                js.put("body", message);
                PushNotificationSubmit pushNotificationSubmit = new PushNotificationSubmit(BuildConfig.urlpush, BuildConfig.proyectpush);
                pushNotificationSubmit.setNotify(js);
                pushNotificationSubmit.sendToAllDevices();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

}

package com.valratro.michael.base.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * General helpers: custom and information dialogs, notifications, random numbers, the top activity
 * check and logging.
 */
public class Utils {

    /**
     * Id of the one notification channel that CreateNotification posts to on Android 8.0 and up.
     */
    public static final String CHANNEL_ID = "com.valratro.michael.base.notifications";

    /**
     * Application context kept from the last call that received a Context or an Activity. It is
     * null until such a call has been made.
     */
    public static Context context;

    private static final Random RANDOM = new Random();

    /**
     * Shows a Dialog without title whose content is the given layout.
     * <p>
     * textIds[i] gets texts[i], only for the indexes that exist in both arrays. A click on a view
     * whose id is in clickIds calls onClick.onClick(view, values, dialog) and leaves the dialog
     * open, so the caller dismisses it when it is done. values maps the id of each view in
     * valueIds to its text at the moment of the click. Once shown, onShow.onClick(null, values,
     * dialog) is called so the caller can fill the dialog. Views that are missing from the layout,
     * or that are not TextViews where a text is needed, are skipped.
     */
    public static void muestraCustomDialog(Activity activity, int layout, int[] clickIds, int[] textIds,
                                           int[] valueIds, String[] texts, boolean cancelable,
                                           final dialogResponse onClick, boolean canceledOnTouchOutside,
                                           dialogResponse onShow) {
        keepContext(activity);
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable, so setCancelable goes
        // second to keep the value the caller asked for.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);

        if (textIds != null && texts != null) {
            for (int i = 0; i < textIds.length && i < texts.length; i++) {
                View view = dialog.findViewById(textIds[i]);
                if (view instanceof TextView) {
                    ((TextView) view).setText(texts[i]);
                }
            }
        }

        final int[] valueIdsRef = valueIds;
        if (clickIds != null) {
            for (int clickId : clickIds) {
                View view = dialog.findViewById(clickId);
                if (view == null) {
                    continue;
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClick != null) {
                            onClick.onClick(v, readValues(dialog, valueIdsRef), dialog);
                        }
                    }
                });
            }
        }

        dialog.show();
        if (onShow != null) {
            onShow.onClick(null, readValues(dialog, valueIds), dialog);
        }
    }

    /**
     * Text of each TextView in valueIds, keyed by its id. Ids with no TextView are left out.
     */
    private static HashMap<Integer, String> readValues(Dialog dialog, int[] valueIds) {
        HashMap<Integer, String> values = new HashMap<>();
        if (valueIds != null) {
            for (int valueId : valueIds) {
                View view = dialog.findViewById(valueId);
                if (view instanceof TextView) {
                    CharSequence text = ((TextView) view).getText();
                    values.put(valueId, text == null ? "" : text.toString());
                }
            }
        }
        return values;
    }

    /**
     * AlertDialog with a single button. Any button closes the dialog; a null listener does nothing
     * more. The dialog keeps the default cancelable behaviour, so Back closes it without calling
     * the listener.
     */
    public static void showInformationAlert(Activity activity, String title, String message, String button,
                                            DialogInterface.OnClickListener listener) {
        keepContext(activity);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, listener)
                .show();
    }

    /**
     * AlertDialog with a positive and a negative button. Either button closes the dialog; a null
     * listener does nothing more.
     */
    public static void showInformationAlert(Activity activity, String title, String message, String positive,
                                            String negative, DialogInterface.OnClickListener positiveListener,
                                            DialogInterface.OnClickListener negativeListener) {
        keepContext(activity);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener)
                .show();
    }

    /**
     * Posts a notification under that id, without custom sound or vibration, cancelled when
     * tapped.
     */
    public static void CreateNotification(String title, String text, PendingIntent intent, int smallIcon,
                                          int largeIcon, int id, Context context) {
        CreateNotification(title, text, intent, smallIcon, largeIcon, null, null, true, id, context);
    }

    /**
     * Posts a notification under that id, replacing any earlier one with the same id. A null sound
     * or vibrate is not set. From Android 8.0 the notification goes to the CHANNEL_ID channel,
     * created here on first use, and sound and vibration are then decided by that channel rather
     * than by these arguments. largeIcon must be a bitmap resource to show; otherwise no large
     * icon is set.
     */
    public static void CreateNotification(String title, String text, PendingIntent intent, int smallIcon,
                                          int largeIcon, Uri sound, long[] vibrate, boolean autoCancel, int id,
                                          Context context) {
        keepContext(context);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Bitmap largeBitmap = BitmapFactory.decodeResource(context.getResources(), largeIcon);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setLargeIcon(largeBitmap)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(intent)
                .setAutoCancel(autoCancel);
        if (sound != null) {
            builder.setSound(sound);
        }
        if (vibrate != null) {
            builder.setVibrate(vibrate);
        }
        notificationManager.notify(id, builder.build());
    }

    /**
     * Random number from min to max, both included. max must not be lower than min.
     */
    public static int getRandomInt(int min, int max) {
        return RANDOM.nextInt(max - min + 1) + min;
    }

    /**
     * Whether the top activity of the app's most recent task has that simple class name. That
     * task may be in the background, so this does not mean the activity is visible. Returns false
     * when the top activity can't be read.
     */
    public static boolean activityInTop(Context context, String simpleName) {
        keepContext(context);
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return false;
        }
        String className = tasks.get(0).topActivity.getClassName();
        String topSimpleName = className.substring(className.lastIndexOf('.') + 1);
        return simpleName.equals(topSimpleName);
    }

    /**
     * Logs the message with that tag at that level, one of the android.util.Log priorities.
     */
    public static void writeLog(String message, String tag, int level, Context context) {
        keepContext(context);
        Log.println(level, tag, String.valueOf(message));
    }

    private static void keepContext(Context newContext) {
        if (newContext == null) {
            return;
        }
        Context applicationContext = newContext.getApplicationContext();
        context = applicationContext != null ? applicationContext : newContext;
    }

    /**
     * Callbacks of muestraCustomDialog, which only calls the form with the Dialog. The map holds
     * the texts of the views named in valueIds, keyed by id.
     */
    public interface dialogResponse {
        void onClick(View v, HashMap<?, ?> responseValuesObjecs, Dialog dialogref);

        void onClick(View v, HashMap<?, ?> responseValuesObjecs);
    }
}

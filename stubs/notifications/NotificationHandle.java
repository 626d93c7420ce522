// notifications.NotificationHandle: Fetch's FetchNotificationManager under the name used; refresh()
// = refreshNotifications.
package notifications;

public interface NotificationHandle {
    void refresh();
}

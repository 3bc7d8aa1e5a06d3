/*
 * Gives a big-picture notification style the Icon it uses as its large icon.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleHelper
{
    public static void setBigLargeIcon(Notification.BigPictureStyle bps, Icon icon)
    {
        bps.bigLargeIcon(icon);
    }
}

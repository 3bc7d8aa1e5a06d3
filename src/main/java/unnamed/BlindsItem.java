/*
 * Holds one table's blinds and builds a cached "small/big" label from them, reading either amount
 * from the table info's settings only when it was not set beforehand; items compare equal by table
 * id alone.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.ITableInfo;

public final class BlindsItem {
    public ITableInfo tableInfo;
    public long tableId;
    public Long smallBlind;
    public Long bigBlind;
    public String blindsLabel;

    /**
     * The label is built once and then returned as is, so changing smallBlind or bigBlind
     * afterwards has no effect on it unless blindsLabel is reset to null.
     */
    public final CharSequence formatBlinds(Context context) {
        ProtoParcelable protoParcelable = this.tableInfo;
        if (this.blindsLabel == null) {
            StringBuilder sb = new StringBuilder();
            if (this.smallBlind == null) {
                this.smallBlind = ObjectUtils.getSettingNumber("sb", ((DetailsMessage) protoParcelable.message).details.thirdItems);
            }
            sb.append(StringUtils.formatAmount(context, 3, this.smallBlind.longValue())).append('/');
            if (this.bigBlind == null) {
                this.bigBlind = ObjectUtils.getSettingNumber("bb", ((DetailsMessage) protoParcelable.message).details.thirdItems);
            }
            sb.append(StringUtils.formatAmount(context, 3, this.bigBlind.longValue()));
            this.blindsLabel = sb.toString();
        }
        return this.blindsLabel;
    }

    /**
     * hashCode is overridden to match this tableId equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof BlindsItem) && this.tableId == ((BlindsItem) obj).tableId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits: tableId 0x100000002 gives high half 1 XOR low half 2,
        // a hash of 3.
        return (int) (this.tableId ^ (this.tableId >>> 32));
    }
}

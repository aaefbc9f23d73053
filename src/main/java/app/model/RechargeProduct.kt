/*
 * Describes one purchasable product and makes it an Android Parcelable. writeToParcel and the
 * Parcel constructor must walk the fields in the same fixed order. Each nullable Int is stored as
 * a 0/1 presence flag, followed by the value only when present. Nullable Strings rely on the
 * Parcel's own null string handling. CREATOR is what the framework uses to rebuild instances.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class RechargeProduct(
    val baseCoins: String? = null,
    // 奖励值
    val bonusValue: String? = null,

    val canBuyCount: Int? = null,

    val chargeType: Int? = null,

    val coinValue: String? = null,

    val handselCoins: String? = null,

    val handselRatio: Int? = null,

    val id: Int? = null,

    val pageType: Int? = null,

    val percent: Int? = null,

    val price: String = "0", // 价格
    val productId: String = "", // 产品id
    val tag: String? = null, // 标签
    val type: Int = 0, // 类型
    val typeName: String = "" // 类型名称
): Parcelable{

    /**
     * Reads values back in exactly the order writeToParcel wrote them. Each flag decides whether a
     * second readInt follows: canBuyCount=null consumes one int (0), while canBuyCount=5 consumes
     * two (1, 5). The `!!` on price, productId and typeName throws if the parcel holds null at
     * those positions.
     */
    constructor(parcel: Parcel) : this(
        // 读取 String? 类型
        baseCoins = parcel.readString(),
        bonusValue = parcel.readString(),
        // 读取可空 Int，先读一个 flag
        canBuyCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        chargeType = if (parcel.readInt() == 0) null else parcel.readInt(),
        coinValue = parcel.readString(),
        handselCoins = parcel.readString(),
        handselRatio = if (parcel.readInt() == 0) null else parcel.readInt(),
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        pageType = if (parcel.readInt() == 0) null else parcel.readInt(),
        percent = if (parcel.readInt() == 0) null else parcel.readInt(),
        // 读取非空 String
        price = parcel.readString()!!,
        productId = parcel.readString()!!,
        tag = parcel.readString(), // 可空
        type = parcel.readInt(),
        typeName = parcel.readString()!!
    )

    /**
     * Returns no special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the order or encoding here must be mirrored in the Parcel constructor.
     * Otherwise every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseCoins)
        parcel.writeString(bonusValue)
        // 可空 Int：先写一个 flag (0/1)，再写值（如果非空）
        if (canBuyCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(canBuyCount)
        }
        if (chargeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chargeType)
        }
        parcel.writeString(coinValue)
        parcel.writeString(handselCoins)

        if (handselRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(handselRatio)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (pageType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageType)
        }
        if (percent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(percent)
        }
        parcel.writeString(price)
        parcel.writeString(productId)
        parcel.writeString(tag)
        parcel.writeInt(type)
        parcel.writeString(typeName)
    }

    // 必须添加伴生对象，否则无法创建 Parcel 实例
    companion object CREATOR : Parcelable.Creator<RechargeProduct> {
        override fun createFromParcel(parcel: Parcel): RechargeProduct {
            return RechargeProduct(parcel)
        }

        /**
         * Slots start as null and are filled when arrays of products are unparcelled.
         */
        override fun newArray(size: Int): Array<RechargeProduct?> {
            return arrayOfNulls(size)
        }
    }

}

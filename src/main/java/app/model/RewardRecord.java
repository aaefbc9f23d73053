/*
 * Read-only record of a reward's amount and type, an email record id and a free-pass book id. It
 * has only getters and no constructor arguments, so nothing shown assigns the fields.
 */
package app.model;

public class RewardRecord {
    private int awardAmount;
    private int awardType;
    private int emailRecordId;
    private int freePassBookId;

    public int getAwardAmount() {
        return this.awardAmount;
    }

    public int getAwardType() {
        return this.awardType;
    }

    public int getEmailRecordId() {
        return this.emailRecordId;
    }

    public int getFreePassBookId() {
        return this.freePassBookId;
    }

    @Override
    public String toString() {
        // The text starts with "OZ{" and not the class name, so log searches should look for that
        // prefix followed by the four fields in order.
        StringBuilder sb = new StringBuilder();
        sb.append("OZ{awardAmount=");
        sb.append(this.awardAmount);
        sb.append(", awardType=");
        sb.append(this.awardType);
        sb.append(", emailRecordId=");
        sb.append(this.emailRecordId);
        sb.append(", freePassBookId=");
        sb.append(this.freePassBookId);
        sb.append('}');
        return sb.toString();
    }
}

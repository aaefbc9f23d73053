/*
 * Mutable holder for reward data: an award string and its type, a count of ad unlocks, an expiry
 * time and two no-ad values. The fields start at Java defaults, so award is null until setAward is
 * called.
 */
package app.model;

public class RewardInfo {
    private String award;
    private int awardType;
    private int countAdUnlocked;
    private long expireAt;
    private int noAdCountDown;
    private int noAdExpireAt;

    public String getAward() {
        return this.award;
    }

    public int getAwardType() {
        return this.awardType;
    }

    public int getCountAdUnlocked() {
        return this.countAdUnlocked;
    }

    /**
     * The getter and setter use the name expiredAt while the field is expireAt; both read and
     * write the same long.
     */
    public long getExpiredAt() {
        return this.expireAt;
    }

    public int getNoAdCountDown() {
        return this.noAdCountDown;
    }

    /**
     * noAdExpireAt is stored as an int, unlike the long expireAt, so values outside the int range
     * cannot be held.
     */
    public int getNoAdExpireAt() {
        return this.noAdExpireAt;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public void setCountAdUnlocked(int countAdUnlocked) {
        this.countAdUnlocked = countAdUnlocked;
    }

    public void setExpiredAt(long expiredAt) {
        this.expireAt = expiredAt;
    }

    public void setNoAdCountDown(int noAdCountDown) {
        this.noAdCountDown = noAdCountDown;
    }

    public void setNoAdExpireAt(int noAdExpireAt) {
        this.noAdExpireAt = noAdExpireAt;
    }
}

/*
 * Mutable holder of a contact's name and phone number. The fields are public, so they can be
 * changed without the setters.
 */
package request;

/**
 * One contact sent to the watch (SyncPacketBuilder).
 */
public class DataItem {
    public String name;
    public String phoneNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}

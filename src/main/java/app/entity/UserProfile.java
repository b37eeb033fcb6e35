/*
 * Holds a user's account details as public fields with plain accessors and an all-field
 * constructor: name, email, avatar URL, birthday as a string, age and height.
 */
package app.entity;

public class UserProfile {
    public Long id;
    public int age;
    public String name;
    public int height;
    /**
     * A String in whatever format the caller supplies, kept apart from age; nothing here derives
     * one from the other.
     */
    public String birthday;
    public String email;
    public String avatarUrl;

    public UserProfile() {
    }

    /**
     * Four of the seven parameters are Strings (name, birthday, email and avatarUrl), so swapping
     * two of them compiles without error.
     */
    public UserProfile(Long id, int age, String name, int height, String birthday, String email, String avatarUrl) {
        this.id = id;
        this.age = age;
        this.name = name;
        this.height = height;
        this.birthday = birthday;
        this.email = email;
        this.avatarUrl = avatarUrl;
    }

    public String getEmail() {
        return email;
    }

    public Long getId() {
        return id;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getHeight() {
        return height;
    }

    public int getAge() {
        return age;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}

/*
 * Describes one remote file entry, carrying identifiers, hash, version, download address and
 * timestamps as plain mutable fields. Every field is public and also has a matching getter and
 * setter, so callers can use either. Nothing is validated or defaulted, and unset fields stay
 * null.
 */
package app.ota;

public class OtaFileMsg {
    public String content; //更新内容
    public String createTime; //创建时间
    /**
     * Numeric ids use boxed Integer rather than int, so a missing value stays null instead of
     * reading as zero.
     */
    public Integer dialId; //表盘id
    public String explain; //说明
    public String hash; //文件哈希值
    public String icon; //图标
    public String fileId; //固件id
    public String name; //名称
    public Integer pid; //产品id
    public Integer serialNumber; //序列号
    public String updateTime; //更新时间
    public String url; //下载地址
    public String uuid; //文件uuid
    public String version; //版本
    public Integer vid; //厂商id

    /**
     * Getters return the stored reference as is; a field that was never set returns null.
     */
    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Integer getDialId() {
        return this.dialId;
    }

    public String getExplain() {
        return this.explain;
    }

    public String getHash() {
        return this.hash;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getFileId() {
        return this.fileId;
    }

    public String getName() {
        return this.name;
    }

    public Integer getPid() {
        return this.pid;
    }

    public Integer getSerialNumber() {
        return this.serialNumber;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getVersion() {
        return this.version;
    }

    public Integer getVid() {
        return this.vid;
    }

    /**
     * Setters store the argument directly, accepting null and any value without checks.
     */
    public void setContent(String str) {
        this.content = str;
    }

    public void setCreateTime(String str) {
        this.createTime = str;
    }

    public void setDialId(Integer num) {
        this.dialId = num;
    }

    public void setExplain(String str) {
        this.explain = str;
    }

    public void setHash(String str) {
        this.hash = str;
    }

    public void setIcon(String str) {
        this.icon = str;
    }

    public void setFileId(String str) {
        this.fileId = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setPid(Integer num) {
        this.pid = num;
    }

    public void setSerialNumber(Integer num) {
        this.serialNumber = num;
    }

    public void setUpdateTime(String str) {
        this.updateTime = str;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setUuid(String str) {
        this.uuid = str;
    }

    public void setVersion(String str) {
        this.version = str;
    }

    public void setVid(Integer num) {
        this.vid = num;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields. String fields are wrapped in single quotes and Integer fields
        // are not, and null fields print as the word null, e.g. an unset hash shows as hash='null'
        // and an unset vid as vid=null. Some labels differ from the field names: fileId prints as
        // id, dialId as dialid, serialNumber as sn.
        return "OtaFileMsg{id='" + this.fileId + "', uuid='" + this.uuid + "', dialid=" + this.dialId + ", name='" + this.name + "', sn=" + this.serialNumber + ", vid=" + this.vid + ", pid=" + this.pid + ", hash='" + this.hash + "', version='" + this.version + "', content='" + this.content + "', url='" + this.url + "', icon='" + this.icon + "', createTime='" + this.createTime + "', updateTime='" + this.updateTime + "', explain='" + this.explain + "'}";
    }
}

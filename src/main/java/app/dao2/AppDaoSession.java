/*
 * Builds one greenDAO session over a single Database. For each of twenty-five DAO classes it
 * copies the shared DaoConfig from the map it is given, sets up that copy's identity cache for the
 * requested scope type, builds the DAO on the copy, and registers the DAO under an entity class so
 * the base session's generic entity methods can find it. Callers then use either the public DAO
 * fields or the getters, which return the same objects. The per-session config copies are what
 * clearIdentityScopes empties, so cached entities belong to this session only.
 */
package app.dao2;

import com.garsavik.greendao.dao.ECGDataBeanDao;
import com.garsavik.greendao.dao.FreeFitBloodFatBeanDao;
import com.garsavik.greendao.dao.FreeFitBloodOxygenBeanDao;
import com.garsavik.greendao.dao.FreeFitBloodPressureDao;
import com.garsavik.greendao.dao.FreeFitBloodSugarBeanDao;
import com.garsavik.greendao.dao.FreeFitCMDSetSettingsDao;
import com.garsavik.greendao.dao.FreeFitClockInfoDao;
import com.garsavik.greendao.dao.FreeFitDeviceBeanDao;
import com.garsavik.greendao.dao.FreeFitDeviceSettingsDao;
import com.garsavik.greendao.dao.FreeFitHealthBeanDao;
import com.garsavik.greendao.dao.FreeFitHeartBeanDao;
import com.garsavik.greendao.dao.FreeFitHeartBloodOxygenDao;
import com.garsavik.greendao.dao.FreeFitSleepBeanDao;
import com.garsavik.greendao.dao.FreeFitSportLocationDao;
import com.garsavik.greendao.dao.FreeFitDortaNixDao;
import com.garsavik.greendao.dao.FreeFitSportSetBeanDao;
import com.garsavik.greendao.dao.FreeFitStepsBeanDao;
import com.garsavik.greendao.dao.FreeFitSupportFunctionDao;
import com.garsavik.greendao.dao.FreeFitTempBeanDao;
import com.garsavik.greendao.dao.FreeFitUricAcidBeanDao;
import com.garsavik.greendao.dao.FreeFitUserInfoDao;
import com.garsavik.greendao.dao.TopItemBeanDao;
import com.garsavik.greendao.dao.TopicBeanDao;
import com.garsavik.greendao.dao.WeightBeanDao;
import com.garsavik.greendao.dao.WoMenHealthBeanDao;
import com.garsavik.sucash.dao.FreeFitClockInfo;
import com.garsavik.sucash.dao.FreeFitDortaNix;
import com.garsavik.sucash.dao.FreeFitSportSetBean;
import com.garsavik.sucash.dao.FreeFitUserInfo;
import com.garsavik.sucash.dao.TopItemBean;

import app.entity.ActivitySummary;
import app.entity.AlarmSetting;
import app.entity.EcgDataBean;
import app.entity.FreeFitAlarmBean;
import app.entity.FreeFitAlarmSettings;
import app.entity.FreeFitBloodPressure;
import app.entity.FreeFitDateTime;
import app.entity.FreeFitDeviceSettings;
import app.entity.FreeFitHealthBean;
import app.entity.FreeFitNotification;
import app.entity.FreeFitSleepBean;
import app.entity.FreeFitSleepRecord;
import app.entity.FreeFitSleepSegment;
import app.entity.FreeFitTimeRecord;
import app.entity.GpsPoint;
import app.entity.PersonalInfo;
import app.entity.QuietHours;
import app.entity.StepsRecord;
import app.entity.SupportFunction;
import app.entity.UserProfile;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Every field is final and assigned once in the constructor, so the set of DAOs is fixed for the
 * life of the session. The Database is passed in and only handed to the base class; nothing here
 * opens or closes it.
 */
public class AppDaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs from the constructor's map, each with its own identity
     * scope, so two sessions built from the same map do not share cached entities. They are
     * public, so outside code can reach the scopes directly as well as through
     * clearIdentityScopes.
     */
    public final DaoConfig ecgDataConfig;
    public final DaoConfig bloodFatConfig;
    public final DaoConfig bloodOxygenConfig;
    public final DaoConfig bloodPressureConfig;
    public final DaoConfig bloodSugarConfig;
    public final DaoConfig cmdSetSettingsConfig;
    public final DaoConfig clockInfoConfig;
    public final DaoConfig deviceConfig;
    public final DaoConfig deviceSettingsConfig;
    public final DaoConfig healthConfig;
    public final DaoConfig heartConfig;
    public final DaoConfig heartBloodOxygenConfig;
    public final DaoConfig sleepConfig;
    public final DaoConfig sportLocationConfig;
    public final DaoConfig dortaNixConfig;
    public final DaoConfig sportSetConfig;
    public final DaoConfig stepsConfig;
    public final DaoConfig supportFunctionConfig;
    public final DaoConfig tempConfig;
    public final DaoConfig uricAcidConfig;
    public final DaoConfig userInfoConfig;
    public final DaoConfig topicConfig;
    public final DaoConfig topItemConfig;
    public final DaoConfig weightConfig;
    public final DaoConfig womenHealthConfig;

    /**
     * One DAO per config above, each built on its matching copy and bound to this session; the
     * getters below return these same instances.
     */
    public final ECGDataBeanDao ecgDataBeanDao;
    public final FreeFitBloodFatBeanDao bloodFatBeanDao;
    public final FreeFitBloodOxygenBeanDao bloodOxygenBeanDao;
    public final FreeFitBloodPressureDao bloodPressureDao;
    public final FreeFitBloodSugarBeanDao bloodSugarBeanDao;
    public final FreeFitCMDSetSettingsDao cmdSetSettingsDao;
    public final FreeFitClockInfoDao clockInfoDao;
    public final FreeFitDeviceBeanDao deviceBeanDao;
    public final FreeFitDeviceSettingsDao deviceSettingsDao;
    public final FreeFitHealthBeanDao healthBeanDao;
    public final FreeFitHeartBeanDao heartBeanDao;
    public final FreeFitHeartBloodOxygenDao heartBloodOxygenDao;
    public final FreeFitSleepBeanDao sleepBeanDao;
    public final FreeFitSportLocationDao sportLocationDao;
    public final FreeFitDortaNixDao dortaNixDao;
    public final FreeFitSportSetBeanDao sportSetBeanDao;
    public final FreeFitStepsBeanDao stepsBeanDao;
    public final FreeFitSupportFunctionDao supportFunctionDao;
    public final FreeFitTempBeanDao tempBeanDao;
    public final FreeFitUricAcidBeanDao uricAcidBeanDao;
    public final FreeFitUserInfoDao userInfoDao;
    public final TopicBeanDao topicBeanDao;
    public final TopItemBeanDao topItemBeanDao;
    public final WeightBeanDao weightBeanDao;
    public final WoMenHealthBeanDao womenHealthBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the twenty-five DAO classes. For a missing key,
     * get returns null and the following clone throws NullPointerException, so no session is
     * built. The map's configs are only read and cloned, not changed, so the same map can build
     * further sessions.
     */
    public AppDaoSession(Database database, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Handing the Database to the base class first gives it the store and the empty
        // entity-to-DAO registry that registerDao fills below.
        super(database);


        // Cloning copies the shared config's table metadata but not its identity scope.
        // initIdentityScope with IdentityScopeType.Session then creates a cache keyed by primary
        // key, while IdentityScopeType.None leaves the copy without one. The same clone-then-init
        // pair repeats for every DAO class below.
        ecgDataConfig = daoConfigMap.get(ECGDataBeanDao.class).clone();
        ecgDataConfig.initIdentityScope(type);

        bloodFatConfig = daoConfigMap.get(FreeFitBloodFatBeanDao.class).clone();
        bloodFatConfig.initIdentityScope(type);

        bloodOxygenConfig = daoConfigMap.get(FreeFitBloodOxygenBeanDao.class).clone();
        bloodOxygenConfig.initIdentityScope(type);

        bloodPressureConfig = daoConfigMap.get(FreeFitBloodPressureDao.class).clone();
        bloodPressureConfig.initIdentityScope(type);

        bloodSugarConfig = daoConfigMap.get(FreeFitBloodSugarBeanDao.class).clone();
        bloodSugarConfig.initIdentityScope(type);

        cmdSetSettingsConfig = daoConfigMap.get(FreeFitCMDSetSettingsDao.class).clone();
        cmdSetSettingsConfig.initIdentityScope(type);

        clockInfoConfig = daoConfigMap.get(FreeFitClockInfoDao.class).clone();
        clockInfoConfig.initIdentityScope(type);

        deviceConfig = daoConfigMap.get(FreeFitDeviceBeanDao.class).clone();
        deviceConfig.initIdentityScope(type);

        deviceSettingsConfig = daoConfigMap.get(FreeFitDeviceSettingsDao.class).clone();
        deviceSettingsConfig.initIdentityScope(type);

        healthConfig = daoConfigMap.get(FreeFitHealthBeanDao.class).clone();
        healthConfig.initIdentityScope(type);

        heartConfig = daoConfigMap.get(FreeFitHeartBeanDao.class).clone();
        heartConfig.initIdentityScope(type);

        heartBloodOxygenConfig = daoConfigMap.get(FreeFitHeartBloodOxygenDao.class).clone();
        heartBloodOxygenConfig.initIdentityScope(type);

        sleepConfig = daoConfigMap.get(FreeFitSleepBeanDao.class).clone();
        sleepConfig.initIdentityScope(type);

        sportLocationConfig = daoConfigMap.get(FreeFitSportLocationDao.class).clone();
        sportLocationConfig.initIdentityScope(type);

        dortaNixConfig = daoConfigMap.get(FreeFitDortaNixDao.class).clone();
        dortaNixConfig.initIdentityScope(type);

        sportSetConfig = daoConfigMap.get(FreeFitSportSetBeanDao.class).clone();
        sportSetConfig.initIdentityScope(type);

        stepsConfig = daoConfigMap.get(FreeFitStepsBeanDao.class).clone();
        stepsConfig.initIdentityScope(type);

        supportFunctionConfig = daoConfigMap.get(FreeFitSupportFunctionDao.class).clone();
        supportFunctionConfig.initIdentityScope(type);

        tempConfig = daoConfigMap.get(FreeFitTempBeanDao.class).clone();
        tempConfig.initIdentityScope(type);

        uricAcidConfig = daoConfigMap.get(FreeFitUricAcidBeanDao.class).clone();
        uricAcidConfig.initIdentityScope(type);

        userInfoConfig = daoConfigMap.get(FreeFitUserInfoDao.class).clone();
        userInfoConfig.initIdentityScope(type);

        // topItemConfig is set up before topicConfig, the reverse of their field order. Each
        // config is independent, so the order of these pairs does not matter, as long as all of
        // them finish before the DAOs are constructed.
        topItemConfig = daoConfigMap.get(TopItemBeanDao.class).clone();
        topItemConfig.initIdentityScope(type);

        topicConfig = daoConfigMap.get(TopicBeanDao.class).clone();
        topicConfig.initIdentityScope(type);

        weightConfig = daoConfigMap.get(WeightBeanDao.class).clone();
        weightConfig.initIdentityScope(type);

        womenHealthConfig = daoConfigMap.get(WoMenHealthBeanDao.class).clone();
        womenHealthConfig.initIdentityScope(type);


        // DAOs are built only after every config has its scope, because a greenDAO DAO picks up
        // its config's identity scope when it is constructed; a DAO built earlier would have no
        // cache. Passing this ties each DAO to this session.
        ecgDataBeanDao = new ECGDataBeanDao(ecgDataConfig, this);
        bloodFatBeanDao = new FreeFitBloodFatBeanDao(bloodFatConfig, this);
        bloodOxygenBeanDao = new FreeFitBloodOxygenBeanDao(bloodOxygenConfig, this);
        bloodPressureDao = new FreeFitBloodPressureDao(bloodPressureConfig, this);
        bloodSugarBeanDao = new FreeFitBloodSugarBeanDao(bloodSugarConfig, this);
        cmdSetSettingsDao = new FreeFitCMDSetSettingsDao(cmdSetSettingsConfig, this);
        clockInfoDao = new FreeFitClockInfoDao(clockInfoConfig, this);
        deviceBeanDao = new FreeFitDeviceBeanDao(deviceConfig, this);
        deviceSettingsDao = new FreeFitDeviceSettingsDao(deviceSettingsConfig, this);
        healthBeanDao = new FreeFitHealthBeanDao(healthConfig, this);
        heartBeanDao = new FreeFitHeartBeanDao(heartConfig, this);
        heartBloodOxygenDao = new FreeFitHeartBloodOxygenDao(heartBloodOxygenConfig, this);
        sleepBeanDao = new FreeFitSleepBeanDao(sleepConfig, this);
        sportLocationDao = new FreeFitSportLocationDao(sportLocationConfig, this);
        dortaNixDao = new FreeFitDortaNixDao(dortaNixConfig, this);
        sportSetBeanDao = new FreeFitSportSetBeanDao(sportSetConfig, this);
        stepsBeanDao = new FreeFitStepsBeanDao(stepsConfig, this);
        supportFunctionDao = new FreeFitSupportFunctionDao(supportFunctionConfig, this);
        tempBeanDao = new FreeFitTempBeanDao(tempConfig, this);
        uricAcidBeanDao = new FreeFitUricAcidBeanDao(uricAcidConfig, this);
        userInfoDao = new FreeFitUserInfoDao(userInfoConfig, this);
        topItemBeanDao = new TopItemBeanDao(topItemConfig, this);
        topicBeanDao = new TopicBeanDao(topicConfig, this);
        weightBeanDao = new WeightBeanDao(weightConfig, this);
        womenHealthBeanDao = new WoMenHealthBeanDao(womenHealthConfig, this);


        // Each entity class is registered with the DAO on the same line. The base session's
        // generic calls, such as insert(entity), update(entity), delete(entity) or load(Class,
        // key), look up the DAO by the entity's class, so an entity class with no registration
        // here makes those calls throw a DaoException. Registering the same class twice would keep
        // only the later DAO.
        registerDao(EcgDataBean.class, ecgDataBeanDao);
        // The entity class passed in, not the DAO's name, decides which calls reach a DAO. For
        // example, a FreeFitHealthBean given to insert goes to bloodFatBeanDao, while
        // healthBeanDao is registered for FreeFitNotification.
        registerDao(FreeFitHealthBean.class, bloodFatBeanDao);
        registerDao(FreeFitSleepSegment.class, bloodOxygenBeanDao);
        registerDao(FreeFitAlarmBean.class, bloodPressureDao);
        registerDao(FreeFitSleepRecord.class, bloodSugarBeanDao);
        registerDao(FreeFitDateTime.class, cmdSetSettingsDao);
        registerDao(FreeFitClockInfo.class, clockInfoDao);
        registerDao(FreeFitTimeRecord.class, deviceBeanDao);
        registerDao(FreeFitDeviceSettings.class, deviceSettingsDao);
        registerDao(FreeFitNotification.class, healthBeanDao);
        registerDao(FreeFitAlarmSettings.class, heartBeanDao);
        registerDao(FreeFitBloodPressure.class, heartBloodOxygenDao);
        registerDao(FreeFitSleepBean.class, sleepBeanDao);
        registerDao(GpsPoint.class, sportLocationDao);
        registerDao(FreeFitDortaNix.class, dortaNixDao);
        registerDao(FreeFitSportSetBean.class, sportSetBeanDao);
        registerDao(StepsRecord.class, stepsBeanDao);
        registerDao(SupportFunction.class, supportFunctionDao);
        registerDao(ActivitySummary.class, tempBeanDao);
        registerDao(AlarmSetting.class, uricAcidBeanDao);
        registerDao(FreeFitUserInfo.class, userInfoDao);
        registerDao(TopItemBean.class, topItemBeanDao);
        registerDao(UserProfile.class, topicBeanDao);
        registerDao(PersonalInfo.class, weightBeanDao);
        // This is the last registration. The constructor does no further work, so the session is
        // ready for use as soon as it returns.
        registerDao(QuietHours.class, womenHealthBeanDao);

    }

    /**
     * Empties the identity cache of every config copy this session owns, so later loads through
     * any of its DAOs read rows from the database instead of returning cached objects. Entity
     * objects already handed out remain usable, but later loads of the same key return new
     * instances. Database changes made outside these DAOs become visible to keyed loads only after
     * such a clear.
     */
    public void clearIdentityScopes() {
        ecgDataConfig.clearIdentityScope();
        bloodFatConfig.clearIdentityScope();
        bloodOxygenConfig.clearIdentityScope();
        bloodPressureConfig.clearIdentityScope();
        bloodSugarConfig.clearIdentityScope();
        cmdSetSettingsConfig.clearIdentityScope();
        clockInfoConfig.clearIdentityScope();
        deviceConfig.clearIdentityScope();
        deviceSettingsConfig.clearIdentityScope();
        healthConfig.clearIdentityScope();
        heartConfig.clearIdentityScope();
        heartBloodOxygenConfig.clearIdentityScope();
        sleepConfig.clearIdentityScope();
        sportLocationConfig.clearIdentityScope();
        dortaNixConfig.clearIdentityScope();
        sportSetConfig.clearIdentityScope();
        stepsConfig.clearIdentityScope();
        supportFunctionConfig.clearIdentityScope();
        tempConfig.clearIdentityScope();
        uricAcidConfig.clearIdentityScope();
        userInfoConfig.clearIdentityScope();
        // The pair is cleared in the same order it was set up; each scope is separate, so the
        // order has no effect.
        topItemConfig.clearIdentityScope();
        topicConfig.clearIdentityScope();
        weightConfig.clearIdentityScope();
        womenHealthConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor, the same object held in the public ecgDataBeanDao
     * field. Every getter below works the same way and creates or caches nothing.
     */
    public ECGDataBeanDao getEcgDataBeanDao() {
        return ecgDataBeanDao;
    }

    public FreeFitBloodFatBeanDao getFreeFitBloodFatBeanDao() {
        return bloodFatBeanDao;
    }

    public FreeFitBloodOxygenBeanDao getFreeFitBloodOxygenBeanDao() {
        return bloodOxygenBeanDao;
    }

    public FreeFitBloodPressureDao getFreeFitBloodPressureDao() {
        return bloodPressureDao;
    }

    public FreeFitBloodSugarBeanDao getFreeFitBloodSugarBeanDao() {
        return bloodSugarBeanDao;
    }

    public FreeFitCMDSetSettingsDao getFreeFitCMDSetSettingsDao() {
        return cmdSetSettingsDao;
    }

    public FreeFitClockInfoDao getFreeFitClockInfoDao() {
        return clockInfoDao;
    }

    public FreeFitDeviceBeanDao getFreeFitDeviceBeanDao() {
        return deviceBeanDao;
    }

    public FreeFitDeviceSettingsDao getFreeFitDeviceSettingsDao() {
        return deviceSettingsDao;
    }

    public FreeFitHealthBeanDao getFreeFitHealthBeanDao() {
        return healthBeanDao;
    }

    public FreeFitHeartBeanDao getFreeFitHeartBeanDao() {
        return heartBeanDao;
    }

    public FreeFitHeartBloodOxygenDao getFreeFitHeartBloodOxygenDao() {
        return heartBloodOxygenDao;
    }

    public FreeFitSleepBeanDao getFreeFitSleepBeanDao() {
        return sleepBeanDao;
    }

    public FreeFitSportLocationDao getFreeFitSportLocationDao() {
        return sportLocationDao;
    }

    /**
     * Returns the DAO registered for FreeFitDortaNix entities.
     */
    public FreeFitDortaNixDao getFreeFitDortaNixDao() {
        return dortaNixDao;
    }

    public FreeFitSportSetBeanDao getFreeFitSportSetBeanDao() {
        return sportSetBeanDao;
    }

    public FreeFitStepsBeanDao getFreeFitStepsBeanDao() {
        return stepsBeanDao;
    }

    public FreeFitSupportFunctionDao getFreeFitSupportFunctionDao() {
        return supportFunctionDao;
    }

    public FreeFitTempBeanDao getFreeFitTempBeanDao() {
        return tempBeanDao;
    }

    public FreeFitUricAcidBeanDao getFreeFitUricAcidBeanDao() {
        return uricAcidBeanDao;
    }

    public FreeFitUserInfoDao getFreeFitUserInfoDao() {
        return userInfoDao;
    }

    /**
     * Returns topItemBeanDao, which is registered for TopItemBean entities.
     */
    public TopItemBeanDao getTopItemBeanDao() {
        return topItemBeanDao;
    }

    public TopicBeanDao getTopicBeanDao() {
        return topicBeanDao;
    }

    public WeightBeanDao getWeightBeanDao() {
        return weightBeanDao;
    }

    /**
     * The getter keeps the DAO class's WoMenHealthBeanDao spelling while the field is
     * womenHealthBeanDao. Both refer to the same instance, which is registered for QuietHours
     * entities.
     */
    public WoMenHealthBeanDao getWoMenHealthBeanDao() {
        return womenHealthBeanDao;
    }
}

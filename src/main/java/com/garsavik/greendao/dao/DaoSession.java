/*
 * Builds and holds one greenDAO data-access object for each of 22 stored entity types, all on top
 * of a single Database. The constructor takes a shared map of per-DAO configurations and copies
 * each entry. It gives each copy an identity scope of the requested type, builds the DAO from that
 * copy and registers it under its entity class. Every field is final and set only in the
 * constructor, so the getters return the same DAO instances for the life of the session. clear()
 * empties the in-memory entity caches held by those copies, and leaves the database and the DAOs
 * as they are.
 */
package com.garsavik.greendao.dao;

import com.garsavik.sucash.dao.FreeFitBloodOxygenBean;
import com.garsavik.sucash.dao.FreeFitBloodPressure;
import com.garsavik.sucash.dao.FreeFitBloodSugarBean;
import com.garsavik.sucash.dao.FreeFitCMDSetSettings;
import com.garsavik.sucash.dao.FreeFitClockInfo;
import com.garsavik.sucash.dao.FreeFitDeviceBean;
import com.garsavik.sucash.dao.FreeFitDeviceSettings;
import com.garsavik.sucash.dao.FreeFitHealthBean;
import com.garsavik.sucash.dao.FreeFitHeartBean;
import com.garsavik.sucash.dao.FreeFitHeartBloodOxygen;
import com.garsavik.sucash.dao.FreeFitSleepBean;
import com.garsavik.sucash.dao.FreeFitSportLocation;
import com.garsavik.sucash.dao.FreeFitDortaNix;
import com.garsavik.sucash.dao.FreeFitSportSetBean;
import com.garsavik.sucash.dao.FreeFitStepsBean;
import com.garsavik.sucash.dao.FreeFitSupportFunction;
import com.garsavik.sucash.dao.FreeFitTempBean;
import com.garsavik.sucash.dao.FreeFitUserInfo;
import com.garsavik.sucash.dao.TopItemBean;
import com.garsavik.sucash.dao.TopicBean;
import com.garsavik.sucash.dao.WeightBean;
import com.garsavik.sucash.dao.WoMenHealthBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * One configuration per DAO, each a private clone of the matching map entry. The clone holds
     * this session's identity scope, so objects cached through this session are not shared with
     * another session built from the same map.
     */
    private final DaoConfig freeFitBloodOxygenBeanDaoConfig;
    private final DaoConfig freeFitBloodPressureDaoConfig;
    private final DaoConfig freeFitBloodSugarBeanDaoConfig;
    private final DaoConfig freeFitCMDSetSettingsDaoConfig;
    private final DaoConfig freeFitClockInfoDaoConfig;
    private final DaoConfig freeFitDeviceBeanDaoConfig;
    private final DaoConfig freeFitDeviceSettingsDaoConfig;
    private final DaoConfig freeFitHealthBeanDaoConfig;
    private final DaoConfig freeFitHeartBeanDaoConfig;
    private final DaoConfig freeFitHeartBloodOxygenDaoConfig;
    private final DaoConfig freeFitSleepBeanDaoConfig;
    private final DaoConfig freeFitSportLocationDaoConfig;
    private final DaoConfig freeFitDortaNixDaoConfig;
    private final DaoConfig freeFitSportSetBeanDaoConfig;
    private final DaoConfig freeFitStepsBeanDaoConfig;
    private final DaoConfig freeFitSupportFunctionDaoConfig;
    private final DaoConfig freeFitTempBeanDaoConfig;
    private final DaoConfig freeFitUserInfoDaoConfig;
    private final DaoConfig topItemBeanDaoConfig;
    private final DaoConfig topicBeanDaoConfig;
    private final DaoConfig weightBeanDaoConfig;
    private final DaoConfig woMenHealthBeanDaoConfig;

    /**
     * The DAOs, one per entity class, each built from the configuration of the same name above and
     * bound to this session. Callers reach them through the getters at the end of the class, or
     * indirectly through the generic entity methods of AbstractDaoSession once registerDao has
     * linked them.
     */
    private final FreeFitBloodOxygenBeanDao freeFitBloodOxygenBeanDao;
    private final FreeFitBloodPressureDao freeFitBloodPressureDao;
    private final FreeFitBloodSugarBeanDao freeFitBloodSugarBeanDao;
    private final FreeFitCMDSetSettingsDao freeFitCMDSetSettingsDao;
    private final FreeFitClockInfoDao freeFitClockInfoDao;
    private final FreeFitDeviceBeanDao freeFitDeviceBeanDao;
    private final FreeFitDeviceSettingsDao freeFitDeviceSettingsDao;
    private final FreeFitHealthBeanDao freeFitHealthBeanDao;
    private final FreeFitHeartBeanDao freeFitHeartBeanDao;
    private final FreeFitHeartBloodOxygenDao freeFitHeartBloodOxygenDao;
    private final FreeFitSleepBeanDao freeFitSleepBeanDao;
    private final FreeFitSportLocationDao freeFitSportLocationDao;
    private final FreeFitDortaNixDao freeFitDortaNixDao;
    private final FreeFitSportSetBeanDao freeFitSportSetBeanDao;
    private final FreeFitStepsBeanDao freeFitStepsBeanDao;
    private final FreeFitSupportFunctionDao freeFitSupportFunctionDao;
    private final FreeFitTempBeanDao freeFitTempBeanDao;
    private final FreeFitUserInfoDao freeFitUserInfoDao;
    private final TopItemBeanDao topItemBeanDao;
    private final TopicBeanDao topicBeanDao;
    private final WeightBeanDao weightBeanDao;
    private final WoMenHealthBeanDao woMenHealthBeanDao;

    /**
     * daoConfigMap must hold an entry for every DAO class looked up below, 22 in all. A missing
     * key makes get return null, and the chained clone call then throws a NullPointerException
     * before any DAO exists. The single type argument sets caching for every DAO alike: with
     * IdentityScopeType.Session, loading the same key twice returns the same object, while with
     * None each load builds a new one.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Java requires the superclass call first. AbstractDaoSession keeps this database for its
        // own helpers, such as running a block inside a transaction.
        super(db);

        // Cloning before initIdentityScope leaves the shared map entry untouched, so the same map
        // can seed further sessions, even ones with a different scope type. The same
        // clone-then-init pair repeats for every entity down to the women's-health config.
        freeFitBloodOxygenBeanDaoConfig = daoConfigMap.get(FreeFitBloodOxygenBeanDao.class).clone();
        // Creates this copy's scope from type. For None, the config is left without a cache.
        freeFitBloodOxygenBeanDaoConfig.initIdentityScope(type);

        freeFitBloodPressureDaoConfig = daoConfigMap.get(FreeFitBloodPressureDao.class).clone();
        freeFitBloodPressureDaoConfig.initIdentityScope(type);

        freeFitBloodSugarBeanDaoConfig = daoConfigMap.get(FreeFitBloodSugarBeanDao.class).clone();
        freeFitBloodSugarBeanDaoConfig.initIdentityScope(type);

        freeFitCMDSetSettingsDaoConfig = daoConfigMap.get(FreeFitCMDSetSettingsDao.class).clone();
        freeFitCMDSetSettingsDaoConfig.initIdentityScope(type);

        freeFitClockInfoDaoConfig = daoConfigMap.get(FreeFitClockInfoDao.class).clone();
        freeFitClockInfoDaoConfig.initIdentityScope(type);

        freeFitDeviceBeanDaoConfig = daoConfigMap.get(FreeFitDeviceBeanDao.class).clone();
        freeFitDeviceBeanDaoConfig.initIdentityScope(type);

        freeFitDeviceSettingsDaoConfig = daoConfigMap.get(FreeFitDeviceSettingsDao.class).clone();
        freeFitDeviceSettingsDaoConfig.initIdentityScope(type);

        freeFitHealthBeanDaoConfig = daoConfigMap.get(FreeFitHealthBeanDao.class).clone();
        freeFitHealthBeanDaoConfig.initIdentityScope(type);

        freeFitHeartBeanDaoConfig = daoConfigMap.get(FreeFitHeartBeanDao.class).clone();
        freeFitHeartBeanDaoConfig.initIdentityScope(type);

        freeFitHeartBloodOxygenDaoConfig = daoConfigMap.get(FreeFitHeartBloodOxygenDao.class).clone();
        freeFitHeartBloodOxygenDaoConfig.initIdentityScope(type);

        freeFitSleepBeanDaoConfig = daoConfigMap.get(FreeFitSleepBeanDao.class).clone();
        freeFitSleepBeanDaoConfig.initIdentityScope(type);

        freeFitSportLocationDaoConfig = daoConfigMap.get(FreeFitSportLocationDao.class).clone();
        freeFitSportLocationDaoConfig.initIdentityScope(type);

        freeFitDortaNixDaoConfig = daoConfigMap.get(FreeFitDortaNixDao.class).clone();
        freeFitDortaNixDaoConfig.initIdentityScope(type);

        freeFitSportSetBeanDaoConfig = daoConfigMap.get(FreeFitSportSetBeanDao.class).clone();
        freeFitSportSetBeanDaoConfig.initIdentityScope(type);

        freeFitStepsBeanDaoConfig = daoConfigMap.get(FreeFitStepsBeanDao.class).clone();
        freeFitStepsBeanDaoConfig.initIdentityScope(type);

        freeFitSupportFunctionDaoConfig = daoConfigMap.get(FreeFitSupportFunctionDao.class).clone();
        freeFitSupportFunctionDaoConfig.initIdentityScope(type);

        freeFitTempBeanDaoConfig = daoConfigMap.get(FreeFitTempBeanDao.class).clone();
        freeFitTempBeanDaoConfig.initIdentityScope(type);

        freeFitUserInfoDaoConfig = daoConfigMap.get(FreeFitUserInfoDao.class).clone();
        freeFitUserInfoDaoConfig.initIdentityScope(type);

        topItemBeanDaoConfig = daoConfigMap.get(TopItemBeanDao.class).clone();
        topItemBeanDaoConfig.initIdentityScope(type);

        topicBeanDaoConfig = daoConfigMap.get(TopicBeanDao.class).clone();
        topicBeanDaoConfig.initIdentityScope(type);

        weightBeanDaoConfig = daoConfigMap.get(WeightBeanDao.class).clone();
        weightBeanDaoConfig.initIdentityScope(type);

        woMenHealthBeanDaoConfig = daoConfigMap.get(WoMenHealthBeanDao.class).clone();
        // This is the last config prepared, and all 22 are ready before the first DAO is
        // constructed below.
        woMenHealthBeanDaoConfig.initIdentityScope(type);

        // DAOs must be created only after their configs have an identity scope. A greenDAO DAO
        // reads the scope from its config in its constructor, so building one earlier would leave
        // it caching nothing. Passing this lets each DAO reach back to the session, for example so
        // entities can resolve related objects.
        freeFitBloodOxygenBeanDao = new FreeFitBloodOxygenBeanDao(freeFitBloodOxygenBeanDaoConfig, this);
        freeFitBloodPressureDao = new FreeFitBloodPressureDao(freeFitBloodPressureDaoConfig, this);
        freeFitBloodSugarBeanDao = new FreeFitBloodSugarBeanDao(freeFitBloodSugarBeanDaoConfig, this);
        freeFitCMDSetSettingsDao = new FreeFitCMDSetSettingsDao(freeFitCMDSetSettingsDaoConfig, this);
        freeFitClockInfoDao = new FreeFitClockInfoDao(freeFitClockInfoDaoConfig, this);
        freeFitDeviceBeanDao = new FreeFitDeviceBeanDao(freeFitDeviceBeanDaoConfig, this);
        freeFitDeviceSettingsDao = new FreeFitDeviceSettingsDao(freeFitDeviceSettingsDaoConfig, this);
        freeFitHealthBeanDao = new FreeFitHealthBeanDao(freeFitHealthBeanDaoConfig, this);
        freeFitHeartBeanDao = new FreeFitHeartBeanDao(freeFitHeartBeanDaoConfig, this);
        freeFitHeartBloodOxygenDao = new FreeFitHeartBloodOxygenDao(freeFitHeartBloodOxygenDaoConfig, this);
        freeFitSleepBeanDao = new FreeFitSleepBeanDao(freeFitSleepBeanDaoConfig, this);
        freeFitSportLocationDao = new FreeFitSportLocationDao(freeFitSportLocationDaoConfig, this);
        freeFitDortaNixDao = new FreeFitDortaNixDao(freeFitDortaNixDaoConfig, this);
        freeFitSportSetBeanDao = new FreeFitSportSetBeanDao(freeFitSportSetBeanDaoConfig, this);
        freeFitStepsBeanDao = new FreeFitStepsBeanDao(freeFitStepsBeanDaoConfig, this);
        freeFitSupportFunctionDao = new FreeFitSupportFunctionDao(freeFitSupportFunctionDaoConfig, this);
        freeFitTempBeanDao = new FreeFitTempBeanDao(freeFitTempBeanDaoConfig, this);
        freeFitUserInfoDao = new FreeFitUserInfoDao(freeFitUserInfoDaoConfig, this);
        topItemBeanDao = new TopItemBeanDao(topItemBeanDaoConfig, this);
        topicBeanDao = new TopicBeanDao(topicBeanDaoConfig, this);
        weightBeanDao = new WeightBeanDao(weightBeanDaoConfig, this);
        // After this line every DAO field is assigned and non-null. The registration block below
        // depends on that, since it hands these references to the superclass.
        woMenHealthBeanDao = new WoMenHealthBeanDao(woMenHealthBeanDaoConfig, this);

        // Each call maps an entity class to its DAO inside AbstractDaoSession. Generic calls such
        // as insert(entity), update(entity) or load(SomeClass, key) then pick the right DAO from
        // the class of the object or the class argument. An entity class left out here would still
        // work through its getter, but not through those generic calls.
        registerDao(FreeFitBloodOxygenBean.class, freeFitBloodOxygenBeanDao);
        registerDao(FreeFitBloodPressure.class, freeFitBloodPressureDao);
        registerDao(FreeFitBloodSugarBean.class, freeFitBloodSugarBeanDao);
        registerDao(FreeFitCMDSetSettings.class, freeFitCMDSetSettingsDao);
        registerDao(FreeFitClockInfo.class, freeFitClockInfoDao);
        registerDao(FreeFitDeviceBean.class, freeFitDeviceBeanDao);
        registerDao(FreeFitDeviceSettings.class, freeFitDeviceSettingsDao);
        registerDao(FreeFitHealthBean.class, freeFitHealthBeanDao);
        registerDao(FreeFitHeartBean.class, freeFitHeartBeanDao);
        registerDao(FreeFitHeartBloodOxygen.class, freeFitHeartBloodOxygenDao);
        registerDao(FreeFitSleepBean.class, freeFitSleepBeanDao);
        registerDao(FreeFitSportLocation.class, freeFitSportLocationDao);
        registerDao(FreeFitDortaNix.class, freeFitDortaNixDao);
        registerDao(FreeFitSportSetBean.class, freeFitSportSetBeanDao);
        registerDao(FreeFitStepsBean.class, freeFitStepsBeanDao);
        registerDao(FreeFitSupportFunction.class, freeFitSupportFunctionDao);
        registerDao(FreeFitTempBean.class, freeFitTempBeanDao);
        registerDao(FreeFitUserInfo.class, freeFitUserInfoDao);
        registerDao(TopItemBean.class, topItemBeanDao);
        registerDao(TopicBean.class, topicBeanDao);
        registerDao(WeightBean.class, weightBeanDao);
        // The entity class and its DAO must pair up, because the session casts to the registered
        // DAO when it handles that entity.
        registerDao(WoMenHealthBean.class, woMenHealthBeanDao);
    }
    
    /**
     * Empties the identity scope of all 22 configurations, so later loads read rows from the
     * database again instead of returning objects already cached in memory. Stored rows, the DAOs
     * and the session stay as they are, and the session can be used afterwards without re-creating
     * anything. Entity objects that callers still hold are not changed, but they are no longer the
     * instances a later load returns.
     */
    public void clear() {
        freeFitBloodOxygenBeanDaoConfig.clearIdentityScope();
        freeFitBloodPressureDaoConfig.clearIdentityScope();
        freeFitBloodSugarBeanDaoConfig.clearIdentityScope();
        freeFitCMDSetSettingsDaoConfig.clearIdentityScope();
        freeFitClockInfoDaoConfig.clearIdentityScope();
        freeFitDeviceBeanDaoConfig.clearIdentityScope();
        freeFitDeviceSettingsDaoConfig.clearIdentityScope();
        freeFitHealthBeanDaoConfig.clearIdentityScope();
        freeFitHeartBeanDaoConfig.clearIdentityScope();
        freeFitHeartBloodOxygenDaoConfig.clearIdentityScope();
        freeFitSleepBeanDaoConfig.clearIdentityScope();
        freeFitSportLocationDaoConfig.clearIdentityScope();
        freeFitDortaNixDaoConfig.clearIdentityScope();
        freeFitSportSetBeanDaoConfig.clearIdentityScope();
        freeFitStepsBeanDaoConfig.clearIdentityScope();
        freeFitSupportFunctionDaoConfig.clearIdentityScope();
        freeFitTempBeanDaoConfig.clearIdentityScope();
        freeFitUserInfoDaoConfig.clearIdentityScope();
        topItemBeanDaoConfig.clearIdentityScope();
        topicBeanDaoConfig.clearIdentityScope();
        weightBeanDaoConfig.clearIdentityScope();
        woMenHealthBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor. Repeated calls give the same instance, sharing one
     * identity scope, so a caller may keep the reference instead of asking again.
     */
    public FreeFitBloodOxygenBeanDao getFreeFitBloodOxygenBeanDao() {
        return freeFitBloodOxygenBeanDao;
    }

    public FreeFitBloodPressureDao getFreeFitBloodPressureDao() {
        return freeFitBloodPressureDao;
    }

    public FreeFitBloodSugarBeanDao getFreeFitBloodSugarBeanDao() {
        return freeFitBloodSugarBeanDao;
    }

    public FreeFitCMDSetSettingsDao getFreeFitCMDSetSettingsDao() {
        return freeFitCMDSetSettingsDao;
    }

    public FreeFitClockInfoDao getFreeFitClockInfoDao() {
        return freeFitClockInfoDao;
    }

    /**
     * Like every getter here, this is a plain field read with no lookup, and the result stays
     * valid until the session itself is discarded.
     */
    public FreeFitDeviceBeanDao getFreeFitDeviceBeanDao() {
        return freeFitDeviceBeanDao;
    }

    public FreeFitDeviceSettingsDao getFreeFitDeviceSettingsDao() {
        return freeFitDeviceSettingsDao;
    }

    public FreeFitHealthBeanDao getFreeFitHealthBeanDao() {
        return freeFitHealthBeanDao;
    }

    public FreeFitHeartBeanDao getFreeFitHeartBeanDao() {
        return freeFitHeartBeanDao;
    }

    public FreeFitHeartBloodOxygenDao getFreeFitHeartBloodOxygenDao() {
        return freeFitHeartBloodOxygenDao;
    }

    public FreeFitSleepBeanDao getFreeFitSleepBeanDao() {
        return freeFitSleepBeanDao;
    }

    public FreeFitSportLocationDao getFreeFitSportLocationDao() {
        return freeFitSportLocationDao;
    }

    /**
     * Backed by the config cloned from the map entry for FreeFitDortaNixDao, so that entry's
     * settings decide how this DAO maps its entity.
     */
    public FreeFitDortaNixDao getFreeFitDortaNixDao() {
        return freeFitDortaNixDao;
    }

    public FreeFitSportSetBeanDao getFreeFitSportSetBeanDao() {
        return freeFitSportSetBeanDao;
    }

    public FreeFitStepsBeanDao getFreeFitStepsBeanDao() {
        return freeFitStepsBeanDao;
    }

    public FreeFitSupportFunctionDao getFreeFitSupportFunctionDao() {
        return freeFitSupportFunctionDao;
    }

    public FreeFitTempBeanDao getFreeFitTempBeanDao() {
        return freeFitTempBeanDao;
    }

    /**
     * Entities loaded through this DAO are cached in its own config's scope. A call to clear()
     * empties that cache along with the others.
     */
    public FreeFitUserInfoDao getFreeFitUserInfoDao() {
        return freeFitUserInfoDao;
    }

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
     * Like the other getters, this never returns null once construction has finished, because the
     * field is final and the constructor assigns it a new DAO.
     */
    public WoMenHealthBeanDao getWoMenHealthBeanDao() {
        return woMenHealthBeanDao;
    }

}

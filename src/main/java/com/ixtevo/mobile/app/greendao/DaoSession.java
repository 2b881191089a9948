/*
 * Builds and holds the greenDAO data-access objects for the entity classes imported above, all
 * bound to one database and one identity-scope policy. The constructor works in three fixed
 * phases. First it copies each DAO's configuration from the caller's map and gives the copy its
 * own entity cache. Then it builds each DAO on its copy with this session as owner. Last it
 * registers each DAO under an entity class, so the base session's generic methods can route by
 * class. clear() empties those caches without touching stored rows, and the getters hand out the
 * DAOs built once in the constructor.
 */
package com.ixtevo.mobile.app.greendao;

import com.ixtevo.mobile.app.ui.casecenter.bean.SearchCaseHistoryBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SearchTeamsHistoryBean;
import com.ixtevo.mobile.app.ui.home.bean.AcyLocalHistoryBean;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedHistoryBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddCaiBaoBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddKaiTingBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddNoteBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkFlagBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseRetrievalHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ContractSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawRetrievalHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerSearchOtherHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MemoContentBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.SameCaseRetrievalHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipSearchHistoryBean;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.GladReportsBean;
import com.ixtevo.mobile.app.ui.main.bean.HistoryTradeBean;
import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.ui.main.bean.MainCaseProgressBean;
import com.ixtevo.mobile.app.ui.main.bean.NewsTypeLocalBean;
import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.ui.main.bean.RegionCode;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.ui.main.bean.WinhcNewsBean;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesRecordBean;
import com.ixtevo.mobile.app.ui.main.model.IdTextRecord;
import com.ixtevo.mobile.app.ui.main.model.IdTextEntry;
import com.ixtevo.mobile.app.ui.main.model.TripleTextEntry;
import com.ixtevo.mobile.app.ui.main.model.IdTextHolder;
import com.ixtevo.mobile.app.ui.main.model.TextItem;
import com.ixtevo.mobile.app.ui.main.model.TimedLabelItem;
import com.ixtevo.mobile.app.ui.main.model.TripleTextRecord;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoListBean;
import com.ixtevo.mobile.app.ui.me.bean.ClueTypesBean;
import com.ixtevo.mobile.app.ui.me.bean.CompanySearchHistoryBean;
import com.ixtevo.mobile.app.ui.me.bean.RequestRewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardSearchHistoryBean;
import com.ixtevo.mobile.app.ui.me.bean.UserBankInfoBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity, each built on its own copy of the shared DAO config.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the DAO configurations taken from the constructor's map.
     * Each copy carries the DAO's table metadata plus an identity scope installed by this session,
     * so its cache belongs to this session alone. They are kept as fields because clear() must
     * reach every cache after construction. Each DAO built below also keeps a reference to its own
     * copy.
     */
    private final DaoConfig searchCaseHistoryBeanDaoConfig;
    private final DaoConfig searchTeamsHistoryBeanDaoConfig;
    private final DaoConfig acyLocalHistoryBeanDaoConfig;
    private final DaoConfig entrustResponseBeanDaoConfig;
    private final DaoConfig advancedHistoryBeanDaoConfig;
    private final DaoConfig addCaiBaoBeanDaoConfig;
    private final DaoConfig addKaiTingBeanDaoConfig;
    private final DaoConfig addNoteBeanDaoConfig;
    private final DaoConfig workFlagBeanDaoConfig;
    private final DaoConfig caseListBeanDaoConfig;
    private final DaoConfig caseRetrievalHistoryBeanDaoConfig;
    private final DaoConfig caseSourceBeanDaoConfig;
    private final DaoConfig caseSourceSearchHistoryBeanDaoConfig;
    private final DaoConfig contractSearchHistoryBeanDaoConfig;
    private final DaoConfig creditSearchHistoryBeanDaoConfig;
    private final DaoConfig lawListBeanDaoConfig;
    private final DaoConfig lawRetrievalHistoryBeanDaoConfig;
    private final DaoConfig lawyerSearchHistoryBeanDaoConfig;
    private final DaoConfig lawyerSearchOtherHistoryBeanDaoConfig;
    private final DaoConfig memoContentBeanDaoConfig;
    private final DaoConfig sameCaseRetrievalHistoryBeanDaoConfig;
    private final DaoConfig judicialSearchHistoryBeanDaoConfig;
    private final DaoConfig relationshipSearchHistoryBeanDaoConfig;
    private final DaoConfig bannerBeanDaoConfig;
    private final DaoConfig caseApplyRequestbeanDaoConfig;
    private final DaoConfig diagnoseCaseApplyRequestbeanDaoConfig;
    private final DaoConfig gladReportsBeanDaoConfig;
    private final DaoConfig historyTradeBeanDaoConfig;
    private final DaoConfig lawyerFirmBeanDaoConfig;
    private final DaoConfig mainCaseProgressBeanDaoConfig;
    private final DaoConfig newsTypeLocalBeanDaoConfig;
    private final DaoConfig ownRegionCodeDaoConfig;
    private final DaoConfig regionCodeDaoConfig;
    private final DaoConfig requestDiagnoseBeanDaoConfig;
    private final DaoConfig successCaseBeanDaoConfig;
    private final DaoConfig winhcNewsBeanDaoConfig;
    private final DaoConfig lawEyesRecordBeanDaoConfig;
    /**
     * This configuration and the six after it serve DAOs that the constructor registers under the
     * main.model classes TextItem, TimedLabelItem, TripleTextRecord, IdTextRecord, IdTextEntry,
     * TripleTextEntry and IdTextHolder. Matching a configuration to an entity therefore goes
     * through the registration block, not through the field name.
     */
    private final DaoConfig debtorHistoryBeanDaoConfig;
    private final DaoConfig judicialHistoryBeanDaoConfig;
    private final DaoConfig legalHistoryBeanDaoConfig;
    private final DaoConfig legalSearchHistoryBeanDaoConfig;
    private final DaoConfig organSearchHistoryBeanDaoConfig;
    private final DaoConfig reinforcedHistoryBeanDaoConfig;
    private final DaoConfig reinforcedSearchHistoryBeanDaoConfig;
    /**
     * Configurations from here down serve the DAOs that are registered under the me.bean classes,
     * in the same order as their imports.
     */
    private final DaoConfig bankInfoListBeanDaoConfig;
    private final DaoConfig clueTypesBeanDaoConfig;
    private final DaoConfig companySearchHistoryBeanDaoConfig;
    private final DaoConfig requestRewardBeanDaoConfig;
    private final DaoConfig rewardSearchHistoryBeanDaoConfig;
    private final DaoConfig userBankInfoBeanDaoConfig;

    /**
     * These are the DAOs handed out by the getters. Each is created once, only after its
     * configuration has been copied and scoped, and it is final. Every caller therefore gets the
     * same instance for the whole life of the session and shares its identity cache.
     */
    private final SearchCaseHistoryBeanDao searchCaseHistoryBeanDao;
    private final SearchTeamsHistoryBeanDao searchTeamsHistoryBeanDao;
    private final AcyLocalHistoryBeanDao acyLocalHistoryBeanDao;
    private final EntrustResponseBeanDao entrustResponseBeanDao;
    private final AdvancedHistoryBeanDao advancedHistoryBeanDao;
    private final AddCaiBaoBeanDao addCaiBaoBeanDao;
    private final AddKaiTingBeanDao addKaiTingBeanDao;
    private final AddNoteBeanDao addNoteBeanDao;
    private final WorkFlagBeanDao workFlagBeanDao;
    private final CaseListBeanDao caseListBeanDao;
    private final CaseRetrievalHistoryBeanDao caseRetrievalHistoryBeanDao;
    private final CaseSourceBeanDao caseSourceBeanDao;
    private final CaseSourceSearchHistoryBeanDao caseSourceSearchHistoryBeanDao;
    private final ContractSearchHistoryBeanDao contractSearchHistoryBeanDao;
    private final CreditSearchHistoryBeanDao creditSearchHistoryBeanDao;
    private final LawListBeanDao lawListBeanDao;
    private final LawRetrievalHistoryBeanDao lawRetrievalHistoryBeanDao;
    private final LawyerSearchHistoryBeanDao lawyerSearchHistoryBeanDao;
    private final LawyerSearchOtherHistoryBeanDao lawyerSearchOtherHistoryBeanDao;
    private final MemoContentBeanDao memoContentBeanDao;
    private final SameCaseRetrievalHistoryBeanDao sameCaseRetrievalHistoryBeanDao;
    private final JudicialSearchHistoryBeanDao judicialSearchHistoryBeanDao;
    private final RelationshipSearchHistoryBeanDao relationshipSearchHistoryBeanDao;
    private final BannerBeanDao bannerBeanDao;
    private final CaseApplyRequestbeanDao caseApplyRequestbeanDao;
    private final DiagnoseCaseApplyRequestbeanDao diagnoseCaseApplyRequestbeanDao;
    private final GladReportsBeanDao gladReportsBeanDao;
    private final HistoryTradeBeanDao historyTradeBeanDao;
    private final LawyerFirmBeanDao lawyerFirmBeanDao;
    private final MainCaseProgressBeanDao mainCaseProgressBeanDao;
    private final NewsTypeLocalBeanDao newsTypeLocalBeanDao;
    private final OwnRegionCodeDao ownRegionCodeDao;
    private final RegionCodeDao regionCodeDao;
    private final RequestDiagnoseBeanDao requestDiagnoseBeanDao;
    private final SuccessCaseBeanDao successCaseBeanDao;
    private final WinhcNewsBeanDao winhcNewsBeanDao;
    private final LawEyesRecordBeanDao lawEyesRecordBeanDao;
    /**
     * This DAO is built on debtorHistoryBeanDaoConfig and registered for TextItem. A generic
     * session call made with a TextItem entity reaches this instance.
     */
    private final DebtorHistoryBeanDao debtorHistoryBeanDao;
    private final JudicialHistoryBeanDao judicialHistoryBeanDao;
    private final LegalHistoryBeanDao legalHistoryBeanDao;
    private final LegalSearchHistoryBeanDao legalSearchHistoryBeanDao;
    private final OrganSearchHistoryBeanDao organSearchHistoryBeanDao;
    private final ReinforcedHistoryBeanDao reinforcedHistoryBeanDao;
    private final ReinforcedSearchHistoryBeanDao reinforcedSearchHistoryBeanDao;
    private final BankInfoListBeanDao bankInfoListBeanDao;
    private final ClueTypesBeanDao clueTypesBeanDao;
    private final CompanySearchHistoryBeanDao companySearchHistoryBeanDao;
    private final RequestRewardBeanDao requestRewardBeanDao;
    private final RewardSearchHistoryBeanDao rewardSearchHistoryBeanDao;
    private final UserBankInfoBeanDao userBankInfoBeanDao;

    /**
     * The constructor takes the database every DAO will run against, the identity-scope policy to
     * give each copied configuration, and a map from DAO class to template configuration. The map
     * must hold an entry for every DAO class looked up below. A missing key makes get return null,
     * and the clone call that follows then throws a NullPointerException, so construction stops
     * partway and no session is returned.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps this database for its own helpers, such as running work inside a
        // transaction. The DAOs reach the database through their configurations instead.
        super(db);

        // The template is cloned before scoping, so initIdentityScope installs a cache on the
        // session's copy only. The template in the map is left as it was and can seed further
        // sessions.
        searchCaseHistoryBeanDaoConfig = daoConfigMap.get(SearchCaseHistoryBeanDao.class).clone();
        // With IdentityScopeType.Session the copy gets a cache from primary key to already loaded
        // entity, so loading the same row twice yields the same object. With
        // IdentityScopeType.None no cache is set up, and every load builds a fresh object. The
        // same clone-then-scope pair repeats for every configuration below.
        searchCaseHistoryBeanDaoConfig.initIdentityScope(type);

        searchTeamsHistoryBeanDaoConfig = daoConfigMap.get(SearchTeamsHistoryBeanDao.class).clone();
        searchTeamsHistoryBeanDaoConfig.initIdentityScope(type);

        acyLocalHistoryBeanDaoConfig = daoConfigMap.get(AcyLocalHistoryBeanDao.class).clone();
        acyLocalHistoryBeanDaoConfig.initIdentityScope(type);

        entrustResponseBeanDaoConfig = daoConfigMap.get(EntrustResponseBeanDao.class).clone();
        entrustResponseBeanDaoConfig.initIdentityScope(type);

        advancedHistoryBeanDaoConfig = daoConfigMap.get(AdvancedHistoryBeanDao.class).clone();
        advancedHistoryBeanDaoConfig.initIdentityScope(type);

        addCaiBaoBeanDaoConfig = daoConfigMap.get(AddCaiBaoBeanDao.class).clone();
        addCaiBaoBeanDaoConfig.initIdentityScope(type);

        addKaiTingBeanDaoConfig = daoConfigMap.get(AddKaiTingBeanDao.class).clone();
        addKaiTingBeanDaoConfig.initIdentityScope(type);

        addNoteBeanDaoConfig = daoConfigMap.get(AddNoteBeanDao.class).clone();
        addNoteBeanDaoConfig.initIdentityScope(type);

        workFlagBeanDaoConfig = daoConfigMap.get(WorkFlagBeanDao.class).clone();
        workFlagBeanDaoConfig.initIdentityScope(type);

        caseListBeanDaoConfig = daoConfigMap.get(CaseListBeanDao.class).clone();
        caseListBeanDaoConfig.initIdentityScope(type);

        // These pairs are independent of one another: each reads one map entry and writes one
        // field. Reordering them changes nothing, but both steps of a pair must stay together and
        // in this order.
        caseRetrievalHistoryBeanDaoConfig = daoConfigMap.get(CaseRetrievalHistoryBeanDao.class).clone();
        caseRetrievalHistoryBeanDaoConfig.initIdentityScope(type);

        caseSourceBeanDaoConfig = daoConfigMap.get(CaseSourceBeanDao.class).clone();
        caseSourceBeanDaoConfig.initIdentityScope(type);

        caseSourceSearchHistoryBeanDaoConfig = daoConfigMap.get(CaseSourceSearchHistoryBeanDao.class).clone();
        caseSourceSearchHistoryBeanDaoConfig.initIdentityScope(type);

        contractSearchHistoryBeanDaoConfig = daoConfigMap.get(ContractSearchHistoryBeanDao.class).clone();
        contractSearchHistoryBeanDaoConfig.initIdentityScope(type);

        creditSearchHistoryBeanDaoConfig = daoConfigMap.get(CreditSearchHistoryBeanDao.class).clone();
        creditSearchHistoryBeanDaoConfig.initIdentityScope(type);

        lawListBeanDaoConfig = daoConfigMap.get(LawListBeanDao.class).clone();
        lawListBeanDaoConfig.initIdentityScope(type);

        lawRetrievalHistoryBeanDaoConfig = daoConfigMap.get(LawRetrievalHistoryBeanDao.class).clone();
        lawRetrievalHistoryBeanDaoConfig.initIdentityScope(type);

        lawyerSearchHistoryBeanDaoConfig = daoConfigMap.get(LawyerSearchHistoryBeanDao.class).clone();
        lawyerSearchHistoryBeanDaoConfig.initIdentityScope(type);

        lawyerSearchOtherHistoryBeanDaoConfig = daoConfigMap.get(LawyerSearchOtherHistoryBeanDao.class).clone();
        lawyerSearchOtherHistoryBeanDaoConfig.initIdentityScope(type);

        memoContentBeanDaoConfig = daoConfigMap.get(MemoContentBeanDao.class).clone();
        memoContentBeanDaoConfig.initIdentityScope(type);

        sameCaseRetrievalHistoryBeanDaoConfig = daoConfigMap.get(SameCaseRetrievalHistoryBeanDao.class).clone();
        sameCaseRetrievalHistoryBeanDaoConfig.initIdentityScope(type);

        judicialSearchHistoryBeanDaoConfig = daoConfigMap.get(JudicialSearchHistoryBeanDao.class).clone();
        judicialSearchHistoryBeanDaoConfig.initIdentityScope(type);

        relationshipSearchHistoryBeanDaoConfig = daoConfigMap.get(RelationshipSearchHistoryBeanDao.class).clone();
        relationshipSearchHistoryBeanDaoConfig.initIdentityScope(type);

        bannerBeanDaoConfig = daoConfigMap.get(BannerBeanDao.class).clone();
        bannerBeanDaoConfig.initIdentityScope(type);

        caseApplyRequestbeanDaoConfig = daoConfigMap.get(CaseApplyRequestbeanDao.class).clone();
        caseApplyRequestbeanDaoConfig.initIdentityScope(type);

        diagnoseCaseApplyRequestbeanDaoConfig = daoConfigMap.get(DiagnoseCaseApplyRequestbeanDao.class).clone();
        diagnoseCaseApplyRequestbeanDaoConfig.initIdentityScope(type);

        gladReportsBeanDaoConfig = daoConfigMap.get(GladReportsBeanDao.class).clone();
        gladReportsBeanDaoConfig.initIdentityScope(type);

        historyTradeBeanDaoConfig = daoConfigMap.get(HistoryTradeBeanDao.class).clone();
        historyTradeBeanDaoConfig.initIdentityScope(type);

        lawyerFirmBeanDaoConfig = daoConfigMap.get(LawyerFirmBeanDao.class).clone();
        lawyerFirmBeanDaoConfig.initIdentityScope(type);

        mainCaseProgressBeanDaoConfig = daoConfigMap.get(MainCaseProgressBeanDao.class).clone();
        mainCaseProgressBeanDaoConfig.initIdentityScope(type);

        newsTypeLocalBeanDaoConfig = daoConfigMap.get(NewsTypeLocalBeanDao.class).clone();
        newsTypeLocalBeanDaoConfig.initIdentityScope(type);

        ownRegionCodeDaoConfig = daoConfigMap.get(OwnRegionCodeDao.class).clone();
        ownRegionCodeDaoConfig.initIdentityScope(type);

        regionCodeDaoConfig = daoConfigMap.get(RegionCodeDao.class).clone();
        regionCodeDaoConfig.initIdentityScope(type);

        requestDiagnoseBeanDaoConfig = daoConfigMap.get(RequestDiagnoseBeanDao.class).clone();
        requestDiagnoseBeanDaoConfig.initIdentityScope(type);

        successCaseBeanDaoConfig = daoConfigMap.get(SuccessCaseBeanDao.class).clone();
        successCaseBeanDaoConfig.initIdentityScope(type);

        winhcNewsBeanDaoConfig = daoConfigMap.get(WinhcNewsBeanDao.class).clone();
        winhcNewsBeanDaoConfig.initIdentityScope(type);

        lawEyesRecordBeanDaoConfig = daoConfigMap.get(LawEyesRecordBeanDao.class).clone();
        lawEyesRecordBeanDaoConfig.initIdentityScope(type);

        // The lookup key is always the DAO class, never the entity class. This DAO's entity
        // pairing is set only in the registration block, where it is bound to TextItem.
        debtorHistoryBeanDaoConfig = daoConfigMap.get(DebtorHistoryBeanDao.class).clone();
        debtorHistoryBeanDaoConfig.initIdentityScope(type);

        judicialHistoryBeanDaoConfig = daoConfigMap.get(JudicialHistoryBeanDao.class).clone();
        judicialHistoryBeanDaoConfig.initIdentityScope(type);

        legalHistoryBeanDaoConfig = daoConfigMap.get(LegalHistoryBeanDao.class).clone();
        legalHistoryBeanDaoConfig.initIdentityScope(type);

        legalSearchHistoryBeanDaoConfig = daoConfigMap.get(LegalSearchHistoryBeanDao.class).clone();
        legalSearchHistoryBeanDaoConfig.initIdentityScope(type);

        organSearchHistoryBeanDaoConfig = daoConfigMap.get(OrganSearchHistoryBeanDao.class).clone();
        organSearchHistoryBeanDaoConfig.initIdentityScope(type);

        reinforcedHistoryBeanDaoConfig = daoConfigMap.get(ReinforcedHistoryBeanDao.class).clone();
        reinforcedHistoryBeanDaoConfig.initIdentityScope(type);

        reinforcedSearchHistoryBeanDaoConfig = daoConfigMap.get(ReinforcedSearchHistoryBeanDao.class).clone();
        reinforcedSearchHistoryBeanDaoConfig.initIdentityScope(type);

        bankInfoListBeanDaoConfig = daoConfigMap.get(BankInfoListBeanDao.class).clone();
        bankInfoListBeanDaoConfig.initIdentityScope(type);

        clueTypesBeanDaoConfig = daoConfigMap.get(ClueTypesBeanDao.class).clone();
        clueTypesBeanDaoConfig.initIdentityScope(type);

        companySearchHistoryBeanDaoConfig = daoConfigMap.get(CompanySearchHistoryBeanDao.class).clone();
        companySearchHistoryBeanDaoConfig.initIdentityScope(type);

        requestRewardBeanDaoConfig = daoConfigMap.get(RequestRewardBeanDao.class).clone();
        requestRewardBeanDaoConfig.initIdentityScope(type);

        rewardSearchHistoryBeanDaoConfig = daoConfigMap.get(RewardSearchHistoryBeanDao.class).clone();
        rewardSearchHistoryBeanDaoConfig.initIdentityScope(type);

        // This is the last configuration scoped. Every configuration has to be complete before the
        // next block runs, because the DAOs read their identity scope from it when they are built.
        userBankInfoBeanDaoConfig = daoConfigMap.get(UserBankInfoBeanDao.class).clone();
        userBankInfoBeanDaoConfig.initIdentityScope(type);

        // DAOs are constructed only after all configurations are scoped, because a greenDAO DAO
        // copies its identity scope out of the configuration in its constructor. A DAO built
        // earlier would hold no cache, even under IdentityScopeType.Session. Passing this gives
        // each DAO a back reference to the owning session, which it can hand to entities it loads.
        searchCaseHistoryBeanDao = new SearchCaseHistoryBeanDao(searchCaseHistoryBeanDaoConfig, this);
        searchTeamsHistoryBeanDao = new SearchTeamsHistoryBeanDao(searchTeamsHistoryBeanDaoConfig, this);
        acyLocalHistoryBeanDao = new AcyLocalHistoryBeanDao(acyLocalHistoryBeanDaoConfig, this);
        entrustResponseBeanDao = new EntrustResponseBeanDao(entrustResponseBeanDaoConfig, this);
        advancedHistoryBeanDao = new AdvancedHistoryBeanDao(advancedHistoryBeanDaoConfig, this);
        addCaiBaoBeanDao = new AddCaiBaoBeanDao(addCaiBaoBeanDaoConfig, this);
        addKaiTingBeanDao = new AddKaiTingBeanDao(addKaiTingBeanDaoConfig, this);
        addNoteBeanDao = new AddNoteBeanDao(addNoteBeanDaoConfig, this);
        workFlagBeanDao = new WorkFlagBeanDao(workFlagBeanDaoConfig, this);
        caseListBeanDao = new CaseListBeanDao(caseListBeanDaoConfig, this);
        caseRetrievalHistoryBeanDao = new CaseRetrievalHistoryBeanDao(caseRetrievalHistoryBeanDaoConfig, this);
        caseSourceBeanDao = new CaseSourceBeanDao(caseSourceBeanDaoConfig, this);
        caseSourceSearchHistoryBeanDao = new CaseSourceSearchHistoryBeanDao(caseSourceSearchHistoryBeanDaoConfig, this);
        contractSearchHistoryBeanDao = new ContractSearchHistoryBeanDao(contractSearchHistoryBeanDaoConfig, this);
        creditSearchHistoryBeanDao = new CreditSearchHistoryBeanDao(creditSearchHistoryBeanDaoConfig, this);
        lawListBeanDao = new LawListBeanDao(lawListBeanDaoConfig, this);
        lawRetrievalHistoryBeanDao = new LawRetrievalHistoryBeanDao(lawRetrievalHistoryBeanDaoConfig, this);
        lawyerSearchHistoryBeanDao = new LawyerSearchHistoryBeanDao(lawyerSearchHistoryBeanDaoConfig, this);
        lawyerSearchOtherHistoryBeanDao = new LawyerSearchOtherHistoryBeanDao(lawyerSearchOtherHistoryBeanDaoConfig, this);
        memoContentBeanDao = new MemoContentBeanDao(memoContentBeanDaoConfig, this);
        sameCaseRetrievalHistoryBeanDao = new SameCaseRetrievalHistoryBeanDao(sameCaseRetrievalHistoryBeanDaoConfig, this);
        judicialSearchHistoryBeanDao = new JudicialSearchHistoryBeanDao(judicialSearchHistoryBeanDaoConfig, this);
        relationshipSearchHistoryBeanDao = new RelationshipSearchHistoryBeanDao(relationshipSearchHistoryBeanDaoConfig, this);
        bannerBeanDao = new BannerBeanDao(bannerBeanDaoConfig, this);
        caseApplyRequestbeanDao = new CaseApplyRequestbeanDao(caseApplyRequestbeanDaoConfig, this);
        diagnoseCaseApplyRequestbeanDao = new DiagnoseCaseApplyRequestbeanDao(diagnoseCaseApplyRequestbeanDaoConfig, this);
        gladReportsBeanDao = new GladReportsBeanDao(gladReportsBeanDaoConfig, this);
        historyTradeBeanDao = new HistoryTradeBeanDao(historyTradeBeanDaoConfig, this);
        lawyerFirmBeanDao = new LawyerFirmBeanDao(lawyerFirmBeanDaoConfig, this);
        mainCaseProgressBeanDao = new MainCaseProgressBeanDao(mainCaseProgressBeanDaoConfig, this);
        newsTypeLocalBeanDao = new NewsTypeLocalBeanDao(newsTypeLocalBeanDaoConfig, this);
        // The two region-code DAOs are built on separate configurations, so each keeps its own
        // cache. Clearing or loading through one has no effect on the other.
        ownRegionCodeDao = new OwnRegionCodeDao(ownRegionCodeDaoConfig, this);
        regionCodeDao = new RegionCodeDao(regionCodeDaoConfig, this);
        requestDiagnoseBeanDao = new RequestDiagnoseBeanDao(requestDiagnoseBeanDaoConfig, this);
        successCaseBeanDao = new SuccessCaseBeanDao(successCaseBeanDaoConfig, this);
        winhcNewsBeanDao = new WinhcNewsBeanDao(winhcNewsBeanDaoConfig, this);
        lawEyesRecordBeanDao = new LawEyesRecordBeanDao(lawEyesRecordBeanDaoConfig, this);
        // From here through reinforcedSearchHistoryBeanDao, the DAOs are built on the
        // configurations declared after lawEyesRecordBeanDaoConfig. These are the ones registered
        // further down under the main.model classes.
        debtorHistoryBeanDao = new DebtorHistoryBeanDao(debtorHistoryBeanDaoConfig, this);
        judicialHistoryBeanDao = new JudicialHistoryBeanDao(judicialHistoryBeanDaoConfig, this);
        legalHistoryBeanDao = new LegalHistoryBeanDao(legalHistoryBeanDaoConfig, this);
        legalSearchHistoryBeanDao = new LegalSearchHistoryBeanDao(legalSearchHistoryBeanDaoConfig, this);
        organSearchHistoryBeanDao = new OrganSearchHistoryBeanDao(organSearchHistoryBeanDaoConfig, this);
        reinforcedHistoryBeanDao = new ReinforcedHistoryBeanDao(reinforcedHistoryBeanDaoConfig, this);
        reinforcedSearchHistoryBeanDao = new ReinforcedSearchHistoryBeanDao(reinforcedSearchHistoryBeanDaoConfig, this);
        bankInfoListBeanDao = new BankInfoListBeanDao(bankInfoListBeanDaoConfig, this);
        clueTypesBeanDao = new ClueTypesBeanDao(clueTypesBeanDaoConfig, this);
        companySearchHistoryBeanDao = new CompanySearchHistoryBeanDao(companySearchHistoryBeanDaoConfig, this);
        requestRewardBeanDao = new RequestRewardBeanDao(requestRewardBeanDaoConfig, this);
        rewardSearchHistoryBeanDao = new RewardSearchHistoryBeanDao(rewardSearchHistoryBeanDaoConfig, this);
        userBankInfoBeanDao = new UserBankInfoBeanDao(userBankInfoBeanDaoConfig, this);

        // Registration fills the base session's map from entity class to DAO. The generic insert,
        // update, delete and load methods look a DAO up there by the entity's exact class. A class
        // that is not registered makes those calls fail with a DaoException, and a subclass of a
        // registered class is not matched. Registering a class twice would let the later DAO
        // replace the earlier one; here each class appears once.
        registerDao(SearchCaseHistoryBean.class, searchCaseHistoryBeanDao);
        registerDao(SearchTeamsHistoryBean.class, searchTeamsHistoryBeanDao);
        registerDao(AcyLocalHistoryBean.class, acyLocalHistoryBeanDao);
        registerDao(EntrustResponseBean.class, entrustResponseBeanDao);
        registerDao(AdvancedHistoryBean.class, advancedHistoryBeanDao);
        registerDao(AddCaiBaoBean.class, addCaiBaoBeanDao);
        registerDao(AddKaiTingBean.class, addKaiTingBeanDao);
        registerDao(AddNoteBean.class, addNoteBeanDao);
        registerDao(WorkFlagBean.class, workFlagBeanDao);
        registerDao(CaseListBean.class, caseListBeanDao);
        registerDao(CaseRetrievalHistoryBean.class, caseRetrievalHistoryBeanDao);
        registerDao(CaseSourceBean.class, caseSourceBeanDao);
        registerDao(CaseSourceSearchHistoryBean.class, caseSourceSearchHistoryBeanDao);
        registerDao(ContractSearchHistoryBean.class, contractSearchHistoryBeanDao);
        registerDao(CreditSearchHistoryBean.class, creditSearchHistoryBeanDao);
        registerDao(LawListBean.class, lawListBeanDao);
        registerDao(LawRetrievalHistoryBean.class, lawRetrievalHistoryBeanDao);
        registerDao(LawyerSearchHistoryBean.class, lawyerSearchHistoryBeanDao);
        registerDao(LawyerSearchOtherHistoryBean.class, lawyerSearchOtherHistoryBeanDao);
        registerDao(MemoContentBean.class, memoContentBeanDao);
        registerDao(SameCaseRetrievalHistoryBean.class, sameCaseRetrievalHistoryBeanDao);
        registerDao(JudicialSearchHistoryBean.class, judicialSearchHistoryBeanDao);
        registerDao(RelationshipSearchHistoryBean.class, relationshipSearchHistoryBeanDao);
        registerDao(BannerBean.class, bannerBeanDao);
        registerDao(CaseApplyRequestbean.class, caseApplyRequestbeanDao);
        registerDao(DiagnoseCaseApplyRequestbean.class, diagnoseCaseApplyRequestbeanDao);
        registerDao(GladReportsBean.class, gladReportsBeanDao);
        registerDao(HistoryTradeBean.class, historyTradeBeanDao);
        registerDao(LawyerFirmBean.class, lawyerFirmBeanDao);
        registerDao(MainCaseProgressBean.class, mainCaseProgressBeanDao);
        registerDao(NewsTypeLocalBean.class, newsTypeLocalBeanDao);
        // OwnRegionCode and RegionCode are distinct classes with distinct DAOs. A session call
        // with one is never routed to the other's DAO.
        registerDao(OwnRegionCode.class, ownRegionCodeDao);
        registerDao(RegionCode.class, regionCodeDao);
        registerDao(RequestDiagnoseBean.class, requestDiagnoseBeanDao);
        registerDao(SuccessCaseBean.class, successCaseBeanDao);
        registerDao(WinhcNewsBean.class, winhcNewsBeanDao);
        registerDao(LawEyesRecordBean.class, lawEyesRecordBeanDao);
        // These seven registrations pair main.model classes with DAOs whose field names do not
        // echo the class names. A TextItem goes to debtorHistoryBeanDao, a TimedLabelItem to
        // judicialHistoryBeanDao, a TripleTextRecord to legalHistoryBeanDao, and an IdTextRecord
        // to legalSearchHistoryBeanDao. Only these pairings decide routing; the names do not.
        registerDao(TextItem.class, debtorHistoryBeanDao);
        registerDao(TimedLabelItem.class, judicialHistoryBeanDao);
        registerDao(TripleTextRecord.class, legalHistoryBeanDao);
        registerDao(IdTextRecord.class, legalSearchHistoryBeanDao);
        // Continuing the pairing, an IdTextEntry goes to organSearchHistoryBeanDao, a
        // TripleTextEntry to reinforcedHistoryBeanDao, and an IdTextHolder to
        // reinforcedSearchHistoryBeanDao.
        registerDao(IdTextEntry.class, organSearchHistoryBeanDao);
        registerDao(TripleTextEntry.class, reinforcedHistoryBeanDao);
        registerDao(IdTextHolder.class, reinforcedSearchHistoryBeanDao);
        // The remaining registrations cover the me.bean classes, each bound to the DAO built on
        // its matching configuration.
        registerDao(BankInfoListBean.class, bankInfoListBeanDao);
        registerDao(ClueTypesBean.class, clueTypesBeanDao);
        registerDao(CompanySearchHistoryBean.class, companySearchHistoryBeanDao);
        registerDao(RequestRewardBean.class, requestRewardBeanDao);
        registerDao(RewardSearchHistoryBean.class, rewardSearchHistoryBeanDao);
        registerDao(UserBankInfoBean.class, userBankInfoBeanDao);
    }

    /**
     * Empties the identity cache held by every configuration copy. Each DAO shares that cache
     * object with its configuration, so later loads read from the database again instead of
     * returning cached objects. For example, under IdentityScopeType.Session, loading the row with
     * key 5 twice yields one object, but a load after clear() yields a new one. Stored rows are
     * untouched, and objects callers already hold keep their field values. Any configuration left
     * out of this list would go on serving cached objects after clear.
     */
    public void clear() {
        // Each call touches only its own configuration's cache, so the order of these calls has no
        // effect.
        searchCaseHistoryBeanDaoConfig.clearIdentityScope();
        searchTeamsHistoryBeanDaoConfig.clearIdentityScope();
        acyLocalHistoryBeanDaoConfig.clearIdentityScope();
        entrustResponseBeanDaoConfig.clearIdentityScope();
        advancedHistoryBeanDaoConfig.clearIdentityScope();
        addCaiBaoBeanDaoConfig.clearIdentityScope();
        addKaiTingBeanDaoConfig.clearIdentityScope();
        addNoteBeanDaoConfig.clearIdentityScope();
        workFlagBeanDaoConfig.clearIdentityScope();
        caseListBeanDaoConfig.clearIdentityScope();
        caseRetrievalHistoryBeanDaoConfig.clearIdentityScope();
        caseSourceBeanDaoConfig.clearIdentityScope();
        caseSourceSearchHistoryBeanDaoConfig.clearIdentityScope();
        contractSearchHistoryBeanDaoConfig.clearIdentityScope();
        creditSearchHistoryBeanDaoConfig.clearIdentityScope();
        lawListBeanDaoConfig.clearIdentityScope();
        lawRetrievalHistoryBeanDaoConfig.clearIdentityScope();
        lawyerSearchHistoryBeanDaoConfig.clearIdentityScope();
        lawyerSearchOtherHistoryBeanDaoConfig.clearIdentityScope();
        memoContentBeanDaoConfig.clearIdentityScope();
        sameCaseRetrievalHistoryBeanDaoConfig.clearIdentityScope();
        judicialSearchHistoryBeanDaoConfig.clearIdentityScope();
        relationshipSearchHistoryBeanDaoConfig.clearIdentityScope();
        bannerBeanDaoConfig.clearIdentityScope();
        caseApplyRequestbeanDaoConfig.clearIdentityScope();
        diagnoseCaseApplyRequestbeanDaoConfig.clearIdentityScope();
        gladReportsBeanDaoConfig.clearIdentityScope();
        historyTradeBeanDaoConfig.clearIdentityScope();
        lawyerFirmBeanDaoConfig.clearIdentityScope();
        mainCaseProgressBeanDaoConfig.clearIdentityScope();
        newsTypeLocalBeanDaoConfig.clearIdentityScope();
        ownRegionCodeDaoConfig.clearIdentityScope();
        regionCodeDaoConfig.clearIdentityScope();
        requestDiagnoseBeanDaoConfig.clearIdentityScope();
        successCaseBeanDaoConfig.clearIdentityScope();
        winhcNewsBeanDaoConfig.clearIdentityScope();
        lawEyesRecordBeanDaoConfig.clearIdentityScope();
        // These calls clear the caches behind the DAOs registered under the main.model classes, so
        // clear() reaches those entities too.
        debtorHistoryBeanDaoConfig.clearIdentityScope();
        judicialHistoryBeanDaoConfig.clearIdentityScope();
        legalHistoryBeanDaoConfig.clearIdentityScope();
        legalSearchHistoryBeanDaoConfig.clearIdentityScope();
        organSearchHistoryBeanDaoConfig.clearIdentityScope();
        reinforcedHistoryBeanDaoConfig.clearIdentityScope();
        reinforcedSearchHistoryBeanDaoConfig.clearIdentityScope();
        bankInfoListBeanDaoConfig.clearIdentityScope();
        clueTypesBeanDaoConfig.clearIdentityScope();
        companySearchHistoryBeanDaoConfig.clearIdentityScope();
        requestRewardBeanDaoConfig.clearIdentityScope();
        rewardSearchHistoryBeanDaoConfig.clearIdentityScope();
        // This is the last of the clears and matches the last configuration scoped in the
        // constructor. A new configuration field needs a line here as well.
        userBankInfoBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor rather than a new one. Repeated calls yield one
     * instance and therefore one identity cache, the same one clear() empties.
     */
    public SearchCaseHistoryBeanDao getSearchCaseHistoryBeanDao() {
        return searchCaseHistoryBeanDao;
    }

    public SearchTeamsHistoryBeanDao getSearchTeamsHistoryBeanDao() {
        return searchTeamsHistoryBeanDao;
    }

    public AcyLocalHistoryBeanDao getAcyLocalHistoryBeanDao() {
        return acyLocalHistoryBeanDao;
    }

    public EntrustResponseBeanDao getEntrustResponseBeanDao() {
        return entrustResponseBeanDao;
    }

    public AdvancedHistoryBeanDao getAdvancedHistoryBeanDao() {
        return advancedHistoryBeanDao;
    }

    public AddCaiBaoBeanDao getAddCaiBaoBeanDao() {
        return addCaiBaoBeanDao;
    }

    public AddKaiTingBeanDao getAddKaiTingBeanDao() {
        return addKaiTingBeanDao;
    }

    public AddNoteBeanDao getAddNoteBeanDao() {
        return addNoteBeanDao;
    }

    public WorkFlagBeanDao getWorkFlagBeanDao() {
        return workFlagBeanDao;
    }

    public CaseListBeanDao getCaseListBeanDao() {
        return caseListBeanDao;
    }

    /**
     * Direct use of this DAO and a generic session call with a CaseRetrievalHistoryBean reach the
     * same instance, so both see the same cached objects.
     */
    public CaseRetrievalHistoryBeanDao getCaseRetrievalHistoryBeanDao() {
        return caseRetrievalHistoryBeanDao;
    }

    public CaseSourceBeanDao getCaseSourceBeanDao() {
        return caseSourceBeanDao;
    }

    public CaseSourceSearchHistoryBeanDao getCaseSourceSearchHistoryBeanDao() {
        return caseSourceSearchHistoryBeanDao;
    }

    public ContractSearchHistoryBeanDao getContractSearchHistoryBeanDao() {
        return contractSearchHistoryBeanDao;
    }

    public CreditSearchHistoryBeanDao getCreditSearchHistoryBeanDao() {
        return creditSearchHistoryBeanDao;
    }

    public LawListBeanDao getLawListBeanDao() {
        return lawListBeanDao;
    }

    public LawRetrievalHistoryBeanDao getLawRetrievalHistoryBeanDao() {
        return lawRetrievalHistoryBeanDao;
    }

    public LawyerSearchHistoryBeanDao getLawyerSearchHistoryBeanDao() {
        return lawyerSearchHistoryBeanDao;
    }

    public LawyerSearchOtherHistoryBeanDao getLawyerSearchOtherHistoryBeanDao() {
        return lawyerSearchOtherHistoryBeanDao;
    }

    public MemoContentBeanDao getMemoContentBeanDao() {
        return memoContentBeanDao;
    }

    public SameCaseRetrievalHistoryBeanDao getSameCaseRetrievalHistoryBeanDao() {
        return sameCaseRetrievalHistoryBeanDao;
    }

    public JudicialSearchHistoryBeanDao getJudicialSearchHistoryBeanDao() {
        return judicialSearchHistoryBeanDao;
    }

    public RelationshipSearchHistoryBeanDao getRelationshipSearchHistoryBeanDao() {
        return relationshipSearchHistoryBeanDao;
    }

    public BannerBeanDao getBannerBeanDao() {
        return bannerBeanDao;
    }

    public CaseApplyRequestbeanDao getCaseApplyRequestbeanDao() {
        return caseApplyRequestbeanDao;
    }

    public DiagnoseCaseApplyRequestbeanDao getDiagnoseCaseApplyRequestbeanDao() {
        return diagnoseCaseApplyRequestbeanDao;
    }

    public GladReportsBeanDao getGladReportsBeanDao() {
        return gladReportsBeanDao;
    }

    public HistoryTradeBeanDao getHistoryTradeBeanDao() {
        return historyTradeBeanDao;
    }

    public LawyerFirmBeanDao getLawyerFirmBeanDao() {
        return lawyerFirmBeanDao;
    }

    public MainCaseProgressBeanDao getMainCaseProgressBeanDao() {
        return mainCaseProgressBeanDao;
    }

    public NewsTypeLocalBeanDao getNewsTypeLocalBeanDao() {
        return newsTypeLocalBeanDao;
    }

    public OwnRegionCodeDao getOwnRegionCodeDao() {
        return ownRegionCodeDao;
    }

    public RegionCodeDao getRegionCodeDao() {
        return regionCodeDao;
    }

    public RequestDiagnoseBeanDao getRequestDiagnoseBeanDao() {
        return requestDiagnoseBeanDao;
    }

    public SuccessCaseBeanDao getSuccessCaseBeanDao() {
        return successCaseBeanDao;
    }

    public WinhcNewsBeanDao getWinhcNewsBeanDao() {
        return winhcNewsBeanDao;
    }

    /**
     * Returns the DAO registered for TextItem. Calls made through it and generic session calls
     * with a TextItem share one instance and one cache.
     */
    public DebtorHistoryBeanDao getDebtorHistoryBeanDao() {
        return debtorHistoryBeanDao;
    }

    public JudicialHistoryBeanDao getJudicialHistoryBeanDao() {
        return judicialHistoryBeanDao;
    }

    public LegalHistoryBeanDao getLegalHistoryBeanDao() {
        return legalHistoryBeanDao;
    }

    public LegalSearchHistoryBeanDao getLegalSearchHistoryBeanDao() {
        return legalSearchHistoryBeanDao;
    }

    /**
     * Returns the DAO registered for IdTextEntry, built on organSearchHistoryBeanDaoConfig.
     */
    public OrganSearchHistoryBeanDao getOrganSearchHistoryBeanDao() {
        return organSearchHistoryBeanDao;
    }

    public ReinforcedHistoryBeanDao getReinforcedHistoryBeanDao() {
        return reinforcedHistoryBeanDao;
    }

    public ReinforcedSearchHistoryBeanDao getReinforcedSearchHistoryBeanDao() {
        return reinforcedSearchHistoryBeanDao;
    }

    /**
     * Serves BankInfoListBean through a configuration copy that belongs to this session alone.
     * Another session built from the same map has its own copy and its own cache.
     */
    public BankInfoListBeanDao getBankInfoListBeanDao() {
        return bankInfoListBeanDao;
    }

    public ClueTypesBeanDao getClueTypesBeanDao() {
        return clueTypesBeanDao;
    }

    public CompanySearchHistoryBeanDao getCompanySearchHistoryBeanDao() {
        return companySearchHistoryBeanDao;
    }

    public RequestRewardBeanDao getRequestRewardBeanDao() {
        return requestRewardBeanDao;
    }

    public RewardSearchHistoryBeanDao getRewardSearchHistoryBeanDao() {
        return rewardSearchHistoryBeanDao;
    }

    /**
     * Returns the DAO for UserBankInfoBean, the last configuration the constructor scopes and the
     * last class it registers.
     */
    public UserBankInfoBeanDao getUserBankInfoBeanDao() {
        return userBankInfoBeanDao;
    }

    /**
     * This getter sits after the me.bean getters, but its DAO is built and registered with the
     * other main.bean DAOs. Where a getter appears has no effect on construction or registration
     * order.
     */
    public LawEyesRecordBeanDao getLawEyesRecordBeanDao() {
        return lawEyesRecordBeanDao;
    }
}

/*
 * Caches the downloadable resources of one course period on local storage and keeps a per-period
 * status row current. downloadPeriod either reuses the catalogue already stored for the period or
 * builds it. To build it, it posts for the step list and then, one step at a time, for each step's
 * models, turning model URLs into cache rows in pendingResources. Once the catalogue is ready,
 * CourseCacheDownloader fetches the pending rows one by one, and its callbacks advance modelIndex
 * until finishDownload stores the size total and tells the listener. The downloading and stopped
 * flags are shared with the network callbacks: they keep a second period from starting and let
 * cancel halt the chain between steps or downloads.
 */
package app.lorrevo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.course.Ans4Steplist;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.StepListRequestBean;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Periodlistinfo;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.dbbean.LorreVoCacheBean;
import com.jalritia.pbook.bean.dbbean.PeriodResStatusBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.util.IGxtConstants;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import config.AppConfig;
import app.dao.LorreVoCacheDao;
import app.dao.PeriodResStatusDao;
import app.helper.AppUtils;
import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.util2.FileUtils2;
import app.util2.Md5FileName;
import app.util2.PathManager;
import app.util2.PreferenceCache;
import app.util2.StorageUtils;
import app.util3.ApiPaths;
import app.util3.StringUtils;

public class PeriodResourceDownloader implements CourseCacheDownloader.ResDownloadListener, IGxtConstants {
    public LorreVoCacheDao cacheDao;
    public PeriodResStatusDao periodStatusDao;
    public StepListRequestBean stepListRequest;
    public LoginBackVo loginUser;
    /**
     * Step list of the current period; requestStepModels walks its rlt_data with stepIndex,
     * fetching models for one step at a time.
     */
    public Ans4Steplist stepListResponse;
    public Ask4Stepmodel stepModelRequest;
    public Ans4Stepmodel stepModelResponse;
    public PeriodDownloadListener listener;
    public String catalogTag = "catalog";
    /**
     * Position in stepListResponse's rlt_data; reset to 0 per period and advanced after each step
     * is fetched or passed over.
     */
    public int stepIndex = 0;
    public Periodlistinfo period;
    public String logTag = "PeriodResourceDoer";
    public CourseCacheDownloader loadTask;
    /**
     * Set by cancel and cleared by downloadPeriod; the network replies and download callbacks test
     * it before scheduling the next request or download.
     */
    public boolean stopped = false;
    /**
     * True from the start of a period until it finishes, fails or is cancelled; while true,
     * downloadPeriod refuses any new period.
     */
    public boolean downloading = false;
    /**
     * Stored rows whose model passed isSupportedModel, gathered while building the catalogue;
     * checkCacheConsistency compares the period's stored rows against it.
     */
    public List<LorreVoCacheBean> cachedResources = new ArrayList<>();
    /**
     * Rows still to fetch, in download order; modelIndex is the position of the row currently
     * handed to loadTask.
     */
    public List<LorreVoCacheBean> pendingResources = new ArrayList<>();
    /**
     * Starts at -1; downloadPeriod and startDownload set 0, and each download callback sets it to
     * the finished index plus one.
     */
    public int modelIndex = -1;
    public Md5FileName fileNameResolver = new Md5FileName();
    /**
     * A URL matching any entry here (only mp4 after the constructor) is not queued by
     * isDownloadableUrl and makes isSupportedModel reject its model.
     */
    public List<String> allowedExtensions = new ArrayList<>();

    /**
     * Outcome callbacks for one period: onResourceSaved can fire once per downloaded row, while
     * each of the other three ends the run.
     */
    public interface PeriodDownloadListener {
        /**
         * Called before any per-period state is reset or downloading is set, so nothing is changed
         * for the refused period.
         */
        void onStorageLow(Periodlistinfo period);

        void onResourceSaved(LorreVoCacheBean bean);

        /**
         * Also used when a step model request fails or when the step list comes back empty.
         */
        void onStepListFailed(Periodlistinfo period);

        void onPeriodFinished(Periodlistinfo period);
    }

    /**
     * loadTask gets this object as its listener, so each finished or abandoned download returns
     * through onDownloadComplete or onDownloadRetryExhausted.
     */
    public PeriodResourceDownloader(PeriodDownloadListener listener) {
        this.listener = listener;
        this.cacheDao = new LorreVoCacheDao();
        this.periodStatusDao = new PeriodResStatusDao();
        this.allowedExtensions = new ArrayList();
        this.allowedExtensions.add("mp4");
        this.loadTask = new CourseCacheDownloader(this);
        this.downloading = false;
    }

    @Override
    public void onDownloadRetryExhausted(LorreVoCacheBean bean, int index) {
        // The abandoned row is left in the cache unchanged and the chain moves on to the next
        // index, as after a success but with no save and no listener call.
        this.modelIndex = index + 1;
        // The end of the queue is tested before stopped, so when the last row is handled the
        // period still ends in finishDownload, even after cancel.
        if (this.modelIndex >= this.pendingResources.size()) {
            this.finishDownload();
        } else if (this.stopped) {
            AppUtils.logDebug(this.logTag, "load 停止下载 ");
            this.downloading = false;
        } else {
            this.loadTask.startDownload(this.pendingResources.get(this.modelIndex), this.modelIndex);
        }
    }

    @Override
    public void onDownloadComplete(LorreVoCacheBean bean, int index) {
        // Stores the real size as the byte length of the file at resrootpath plus resname; for
        // rows queued by addUrlResource this replaces the initial -1, and File.length gives 0 for
        // a missing file.
        bean.resize = String.valueOf((new File(bean.resrootpath + PathManager.separator + bean.resname)).length());
        bean.createdate = StringUtils.formatDate(new Date());
        // The row is saved before the listener is told and before the next download starts.
        this.cacheDao.save(bean);
        this.modelIndex = index + 1;
        this.listener.onResourceSaved(bean);
        if (this.modelIndex >= this.pendingResources.size()) {
            this.finishDownload();
        } else if (this.stopped) {
            AppUtils.logDebug(this.logTag, "load 停止下载 ");
            this.downloading = false;
        } else {
            this.loadTask.startDownload(this.pendingResources.get(this.modelIndex), this.modelIndex);
        }
    }

    // Logs cached entries of the period whose model is neither in the cached nor in the pending resources.
    public final void checkCacheConsistency() {
        // Reads every stored row for the period; this runs once, after all steps are walked and
        // before updatePeriodStatus.
        List<LorreVoCacheBean> periodCache = this.cacheDao.getByPeriodId(this.period.getPeriod_id());
        if (periodCache != null && periodCache.size() != 0 || this.cachedResources.size() != 0) {
            Iterator<LorreVoCacheBean> cacheIterator = periodCache.iterator();

            while(true) {
                while(cacheIterator.hasNext()) {
                    LorreVoCacheBean cached = cacheIterator.next();
                    boolean foundInCached = false;
                    Iterator<LorreVoCacheBean> iterator = this.cachedResources.iterator();

                    boolean found;
                    while(iterator.hasNext()) {
                        // Matching is by modelid only, so any row of the same model counts as
                        // present.
                        found = iterator.next().modelid.equals(cached.modelid);
                        if (found) {
                            foundInCached = true;
                            break;
                        }
                    }

                    iterator = this.pendingResources.iterator();

                    // found ends true if the model is in pendingResources, otherwise it takes
                    // foundInCached; a row missing from both is only logged, not deleted.
                    do {
                        if (!iterator.hasNext()) {
                            found = foundInCached;
                            break;
                        }

                        found = iterator.next().modelid.equals(cached.modelid);
                    } while(!found);

                    if (!found) {
                        AppUtils.logDebug("GXT", "发现无效的缓存数据 " + cached.modelid);
                    }
                }

                return;
            }
        }
    }

    /**
     * The row is removed by its URL, and its file is deleted only when all six fields used here
     * are filled; the path follows the courseLibDir/courseid/periodid/stepid layout that
     * addUrlResource builds.
     */
    public final void removeInvalidResource(LorreVoCacheBean bean) {
        this.cacheDao.deleteByUrl(bean);
        if (StringUtils.isNotEmpty(bean.resrootpath) && StringUtils.isNotEmpty(bean.resize) && StringUtils.isNotEmpty(bean.courseid) && StringUtils.isNotEmpty(bean.periodid) && StringUtils.isNotEmpty(bean.stepid) && StringUtils.isNotEmpty(bean.resname)) {
            FileUtils2.deleteFile(PathManager.courseLibDir + bean.courseid + PathManager.separator + bean.periodid + PathManager.separator + bean.stepid + PathManager.separator + bean.resname);
        }

    }

    /**
     * updatePeriodSize runs first, so the size total is stored before the listener hears the
     * period is finished.
     */
    public final void finishDownload() {
        this.updatePeriodSize();
        this.downloading = false;
        this.listener.onPeriodFinished(this.period);
    }

    /**
     * Stored rows of a model are reused when present, and new rows are built only when the model
     * has none, so later runs reuse the rows made by the first.
     */
    public final void collectModelResources(List<Stepmodelinfo> models, String stepId) {
        Stepinfo currentStep = this.stepListResponse.getRlt_data().get(this.stepIndex);
        Iterator<Stepmodelinfo> modelIterator = models.iterator();

        while(modelIterator.hasNext()) {
            Stepmodelinfo model = modelIterator.next();
            AppUtils.logInfo(this.logTag, "开始拉取period中第[" + this.stepIndex + "]个step中第0" + "model的资源... id[" + model.getModel_id() + "]");
            LorreVoCacheBean probe = new LorreVoCacheBean();
            probe.modelid = model.getModel_id();
            List<LorreVoCacheBean> modelCache = this.cacheDao.getByModelId(model.getModel_id());
            // A model with stored rows is judged as a whole: if isSupportedModel rejects it, each
            // of its rows and files is removed; otherwise each row counts as cached and joins the
            // queue when needsDownload says so.
            if (modelCache != null && modelCache.size() > 0) {
                Iterator<LorreVoCacheBean> cacheIterator = modelCache.iterator();

                while(cacheIterator.hasNext()) {
                    LorreVoCacheBean cached = cacheIterator.next();
                    if (this.isSupportedModel(model)) {
                        this.cachedResources.add(cached);
                        if (LorreVoCacheDao.needsDownload(cached)) {
                            this.pendingResources.add(cached);
                        }
                    } else {
                        AppUtils.logDebug("GXT", "发现类型无效的缓存数据 " + cached.modelid);
                        this.removeInvalidResource(cached);
                    }
                }
            } else {
                // Up to four rows, in the order audio, picture, resources, url; addUrlResource
                // skips empty URLs and those matching allowedExtensions.
                this.addUrlResource(model, model.getModel_audio(), stepId);
                this.addUrlResource(model, model.getModel_pic(), stepId);
                this.addUrlResource(model, model.getModel_resources(), stepId);
                this.addUrlResource(model, model.getModel_url(), stepId);
            }
        }

    }

    /**
     * Queues one URL as a new row for the current period and the given step, with type 1, resize
     * -1 and a media type taken from the URL.
     */
    public final void addUrlResource(Stepmodelinfo model, String url, String stepId) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (!this.isDownloadableUrl(url)) {
            return;
        }
        LorreVoCacheBean bean = new LorreVoCacheBean();
        bean.modelid = model.getModel_id();
        bean.catalogdate = StringUtils.formatDate(new Date());
        bean.courseid = this.period.courseid;
        bean.coursename = this.period.coursename;
        bean.periodid = this.period.getPeriod_id();
        bean.periodname = this.period.getPeriod_name();
        bean.stepid = stepId;
        // resrootpath ends with a separator, so appending resname gives the file path used by
        // removeInvalidResource.
        bean.resrootpath = PathManager.courseLibDir + bean.courseid + PathManager.separator + bean.periodid + PathManager.separator + bean.stepid + PathManager.separator;
        bean.type = "1";
        bean.url = url;
        bean.restype = FileTypeUtils.getMediaType(url);
        bean.resize = "-1";
        // The file name is derived from the URL by fileNameResolver.
        bean.resname = this.fileNameResolver.hashedName(bean.url);
        // Saved before joining the queue, so a later run finds the row through getByModelId
        // instead of building it again.
        this.cacheDao.save(bean);
        this.pendingResources.add(bean);
    }

    /**
     * False when all four URLs are empty or when any non-empty one matches allowedExtensions under
     * FileTypeUtils.endsWithAnyOf; true otherwise.
     */
    public final boolean isSupportedModel(Stepmodelinfo model) {
        if (StringUtils.isEmpty(model.getModel_resources()) && StringUtils.isEmpty(model.getModel_audio()) && StringUtils.isEmpty(model.getModel_url()) && StringUtils.isEmpty(model.getModel_pic())) {
            return false;
        } else if (StringUtils.isNotEmpty(model.getModel_resources()) && FileTypeUtils.endsWithAnyOf(model.getModel_resources(), this.allowedExtensions)) {
            return false;
        } else if (StringUtils.isNotEmpty(model.getModel_audio()) && FileTypeUtils.endsWithAnyOf(model.getModel_audio(), this.allowedExtensions)) {
            return false;
        } else if (StringUtils.isNotEmpty(model.getModel_url()) && FileTypeUtils.endsWithAnyOf(model.getModel_url(), this.allowedExtensions)) {
            return false;
        } else {
            return !StringUtils.isNotEmpty(model.getModel_pic()) || !FileTypeUtils.endsWithAnyOf(model.getModel_pic(), this.allowedExtensions);
        }
    }

    /**
     * Stops the current transfer and raises stopped; replies that arrive later see the flag and
     * schedule nothing further.
     */
    public void cancel() {
        this.loadTask.cancel();
        this.stopped = true;
        this.downloading = false;
    }

    public void downloadPeriod(Periodlistinfo periodInfo) {
        // Only one period runs at a time: a call while downloading is logged and ignored, with no
        // listener call.
        if (this.downloading) {
            AppUtils.logDebug(this.logTag, "有正在下载的 " + this.period.getPeriod_id() + ", 不允许下载新的 " + periodInfo.getPeriod_id());
        } else {
            if (StorageUtils.getAvailableSpace() < 100L) {
                this.listener.onStorageLow(periodInfo);
                return;
            }

            // All per-period state is reset before the status lookup, so nothing from an earlier
            // period carries into this one.
            this.stopped = false;
            this.modelIndex = 0;
            this.stepIndex = 0;
            this.cachedResources = new ArrayList();
            this.pendingResources = new ArrayList();
            this.stepListRequest = null;
            this.stepModelRequest = null;
            this.stepListResponse = null;
            this.stepModelResponse = null;
            this.period = periodInfo;
            this.downloading = true;
            PeriodResStatusBean status = this.periodStatusDao.findByPeriodId(periodInfo.getPeriod_id());
            // A status with iscatalogable 1, as updatePeriodStatus writes after a full step walk,
            // lets the network walk be skipped.
            if (status != null && status.iscatalogable == 1) {
                // At downloadpercent 100 the period ends at once, though finishDownload still
                // refreshes the stored size total.
                if (status.downloadpercent == 100) {
                    this.finishDownload();
                    return;
                }

                // The queue is reloaded from the stored rows; cachedResources stays empty on this
                // path.
                this.pendingResources = this.cacheDao.getUndownloadedByPeriod(periodInfo.getPeriod_id());
                this.startDownload();
            } else {
                this.fetchStepList(periodInfo);
            }

        }
    }

    public final void fetchStepList(final Periodlistinfo periodInfo) {
        this.loginUser = PreferenceCache.getMemberInfo();
        this.stepListRequest = new StepListRequestBean(periodInfo.istry);
        this.stepListRequest.setCourse_id(periodInfo.courseid);
        this.stepListRequest.setPeriod_id(periodInfo.getPeriod_id());
        this.stepListRequest.setOs_type(AppConfig.osType);
        this.stepListRequest.setVersion(AppConfig.getVersion());
        // The customer id is sent only for a user with both a phone and an id; step model requests
        // follow the same rule and reuse loginUser.
        if (this.loginUser != null && StringUtils.isNotEmpty(this.loginUser.getCustomer_phone()) && StringUtils.isNotEmpty(this.loginUser.getCustomer_id())) {
            this.stepListRequest.setCustomer_id(this.loginUser.getCustomer_id());
        }

        String requestJson = JsonManage.getRequestJson(this.stepListRequest);
        // Trial periods post to the trial step list endpoint.
        String path = periodInfo.istry ? "/course/trialsteplist.json" : "/course/steplist.json";
        NetHelper.postEncrypted(ApiPaths.buildUrl(path), requestJson, new CallbackAdapter() {
            @Override
            public void failure(String message) {
                PeriodResourceDownloader.this.listener.onStepListFailed(PeriodResourceDownloader.this.period);
                PeriodResourceDownloader.this.downloading = false;
            }

            @Override
            public void success(JsonObject object) {
                Gson gson = JsonManage.getGson();
                PeriodResourceDownloader.this.stepListResponse = gson.fromJson(object, Ans4Steplist.class);
                // After cancel the reply is parsed but dropped; cancel has already cleared
                // downloading.
                if (!PeriodResourceDownloader.this.stopped) {
                    if (PeriodResourceDownloader.this.stepListResponse != null && PeriodResourceDownloader.this.stepListResponse.getRlt_data() != null && PeriodResourceDownloader.this.stepListResponse.getRlt_data().size() != 0) {
                        Iterator stepIterator = PeriodResourceDownloader.this.stepListResponse.getRlt_data().iterator();

                        while(stepIterator.hasNext()) {
                            Stepinfo step = (Stepinfo)stepIterator.next();
                            // Each step is stamped with the period's course id, period id, course
                            // name and trial flag.
                            step.setCourse_id(periodInfo.courseid);
                            step.setPeriod_id(periodInfo.getPeriod_id());
                            step.setCourse_name(periodInfo.coursename);
                            step.setIstry(periodInfo.istry);
                        }

                        PeriodResourceDownloader.this.stepIndex = 0;
                        PeriodResourceDownloader.this.requestStepModels();
                    } else {
                        PeriodResourceDownloader.this.listener.onStepListFailed(PeriodResourceDownloader.this.period);
                        PeriodResourceDownloader.this.downloading = false;
                    }
                }
            }
        }, 1000L);
    }

    /**
     * Walks steps recursively: a passed-over step recurses at once, and a fetched step recurses
     * from its success callback, so only one step model request is in flight at a time.
     */
    public final void requestStepModels() {
        // With all steps done, stored rows are checked, the status row is written with
        // iscatalogable 1, and then downloads begin.
        if (this.stepIndex >= this.stepListResponse.getRlt_data().size()) {
            AppUtils.logInfo(this.logTag, "^_^  成功拉取period中所有资源目录....");
            this.checkCacheConsistency();
            this.updatePeriodStatus();
            this.startDownload();
        } else if (this.stopped) {
            AppUtils.logDebug(this.logTag, "load 停止下载 ");
        } else {
            final Stepinfo step = this.stepListResponse.getRlt_data().get(this.stepIndex);
            // Steps of type "13" are skipped
            if (step.getStep_type().equals("13")) {
                ++this.stepIndex;
                this.requestStepModels();
            } else {
                this.stepModelRequest = new Ask4Stepmodel();
                this.stepModelRequest.setStep_id(step.getStep_id());
                this.stepModelRequest.setOs_type(AppConfig.osType);
                this.stepModelRequest.setVersion(AppConfig.getVersion());
                if (this.loginUser != null && StringUtils.isNotEmpty(this.loginUser.getCustomer_phone()) && StringUtils.isNotEmpty(this.loginUser.getCustomer_id())) {
                    this.stepModelRequest.setCustomer_id(this.loginUser.getCustomer_id());
                }

                String requestJson = JsonManage.getRequestJson(this.stepModelRequest);
                NetHelper.postEncrypted(ApiPaths.buildUrl("/course/stepmodel.json"), requestJson, new CallbackAdapter() {
                    @Override
                    public void failure(String message) {
                        PeriodResourceDownloader.this.listener.onStepListFailed(PeriodResourceDownloader.this.period);
                        PeriodResourceDownloader.this.downloading = false;
                    }

                    @Override
                    public void success(JsonObject object) {
                        Gson gson = JsonManage.getGson();
                        PeriodResourceDownloader.this.stepModelResponse = gson.fromJson(object, Ans4Stepmodel.class);
                        if (!PeriodResourceDownloader.this.stopped) {
                            if (PeriodResourceDownloader.this.stepModelResponse != null && PeriodResourceDownloader.this.stepModelResponse.getRlt_data() != null && PeriodResourceDownloader.this.stepModelResponse.getRlt_data().size() != 0) {
                                PeriodResourceDownloader.this.collectModelResources(PeriodResourceDownloader.this.stepModelResponse.getRlt_data(), step.getStep_id());
                                ++PeriodResourceDownloader.this.stepIndex;
                                PeriodResourceDownloader.this.requestStepModels();
                            } else {
                                AppUtils.logInfo(PeriodResourceDownloader.this.catalogTag, "当前step model没有数据");
                                ++PeriodResourceDownloader.this.stepIndex;
                                PeriodResourceDownloader.this.requestStepModels();
                            }
                        } else {
                            AppUtils.logDebug(PeriodResourceDownloader.this.logTag, "load 停止下载 ");
                        }
                    }
                }, 1000L);
            }
        }
    }

    /**
     * Starts from index 0; an empty or null queue finishes the period directly.
     */
    public final void startDownload() {
        if (this.pendingResources != null && this.pendingResources.size() > 0) {
            this.modelIndex = 0;
            LorreVoCacheBean first = this.pendingResources.get(this.modelIndex);
            this.loadTask.startDownload(first, this.modelIndex);
        } else {
            this.finishDownload();
        }

    }

    public final void updatePeriodStatus() {
        PeriodResStatusBean status = this.periodStatusDao.findByPeriodId(this.period.getPeriod_id());
        // A new status row starts with downloadstate 10.
        if (status == null) {
            status = new PeriodResStatusBean();
            status.periodid = this.period.getPeriod_id();
            status.downloadstate = 10;
        }

        status.perioidname = this.period.getPeriod_name();
        status.lastupdatetime = StringUtils.formatDate(new Date());
        status.courseid = this.period.courseid;
        status.coursename = this.period.coursename;
        status.iscatalogable = 1;
        int resNum = this.cacheDao.countByPeriod(this.period.getPeriod_id());
        int downloadedNum = this.cacheDao.countDownloadedByPeriod(this.period.getPeriod_id());
        // State 1 when every counted row is downloaded, including zero of zero; a stored -1
        // becomes 10, and any other state is kept.
        if (resNum == downloadedNum) {
            status.downloadstate = 1;
        } else if (status.downloadstate == -1) {
            status.downloadstate = 10;
        }

        status.resnum = resNum;
        if (resNum != 0) {
            // The downloaded share is rounded half up to two decimals (setScale mode 4),
            // multiplied by 100 and truncated; for example 1 of 4 gives 0.25 and then 25, and a
            // period with no rows gives 0.
            BigDecimal ratio = new BigDecimal(Double.toString((double)downloadedNum / (double)resNum));
            ratio = ratio.setScale(2, 4);
            Double rounded = Double.valueOf(ratio.toPlainString());
            status.downloadpercent = Double.valueOf(rounded.doubleValue() * 100.0).intValue();
        } else {
            status.downloadpercent = 0;
        }

        this.periodStatusDao.save(status);
    }

    public final void updatePeriodSize() {
        // Expects a status row to exist: each route to finishDownload in this class comes after
        // one was found or saved.
        PeriodResStatusBean status = this.periodStatusDao.findByPeriodId(this.period.getPeriod_id());
        status.resize = this.cacheDao.sumSizeByPeriod(this.period.getPeriod_id());
        status.lastupdatetime = StringUtils.formatDate(new Date());
        this.periodStatusDao.save(status);
    }

    public final boolean isDownloadableUrl(String url) {
        // True for empty URLs and for URLs not matching allowedExtensions; addUrlResource tests
        // emptiness first, so only the extension test matters there.
        return !StringUtils.isNotEmpty(url) || !FileTypeUtils.endsWithAnyOf(url, this.allowedExtensions);
    }
}

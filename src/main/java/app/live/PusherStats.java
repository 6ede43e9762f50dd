/*
 * Mutable bean of push statistics and settings. Every field is public and has a plain getter and
 * setter that neither validates nor converts, so a direct field write and a setter call are
 * interchangeable. LivePusher.getConfig returns one and PusherEventListener.onStatsUpdated
 * delivers one. A new instance starts with every number at 0 and encodeMode null.
 */
package app.live;

import com.alivc.live.pusher.AlivcEncodeModeEnum;

public class PusherStats {
    /**
     * Byte, packet, timing and count values in this block are longs, so totals past 2^31 - 1 fit.
     * The int fields below top out at 2^31 - 1.
     */
    public long networkDelay;
    public long videoDecodeTime;
    public long audioDecodeTime;
    public long videoTimestamp;
    public long audioTimestamp;
    public long videoBytes;
    public long audioBytes;
    public long networkBytes;
    public long sentBytes;
    public long lostBytes;
    public long totalSentBytes;
    public long sentPackets;
    public long lostPackets;
    public long encodeLatency;
    public long frameCount;
    public long startTime;

    /**
     * Zoom is a float here, while LivePusher's getCurrentZoom, getMaxZoom and setZoom use int.
     */
    public float zoom;
    public float maxZoom;

    /**
     * This is the only object-typed field. It stays null until setEncodeMode is called, so
     * getEncodeMode can return null.
     */
    public AlivcEncodeModeEnum encodeMode;

    /**
     * Several size pairs sit side by side: width/height, frameWidth/frameHeight and
     * encodeWidth/encodeHeight, plus previewWidth with no matching height field. None is derived
     * from another.
     */
    public int width;
    public int height;
    public int minBitrate;
    public int rotation;
    public int orientation;
    public int audioSampleRate;
    public int bitrate;
    public int fps;
    public int sampleCount;
    public int keyFrameInterval;
    public int cacheSize;
    public int videoQuality;
    public int audioQuality;
    public int maxFps;
    public int audioBitrate;
    public int quality;
    public int dropCount;
    public int pushCount;
    public int videoPacketCount;
    public int audioPacketCount;
    public int rtt;
    public int sendFailCount;
    public int frameWidth;
    public int frameHeight;
    public int cameraFacing;
    public int bufferSize;
    public int mode;
    public int retryCount;
    public int cameraId;
    public int previewWidth;
    public int encodeWidth;
    public int encodeHeight;
    public int encodeFps;
    public int bufferDepth;
    public int errorCode;
    public int queueLength;
    public int packetLoss;

    public long getNetworkDelay() {
        return networkDelay;
    }

    public void setNetworkDelay(long networkDelay) {
        this.networkDelay = networkDelay;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * There is no clamp, so a negative or zero width or height is stored as given.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getMinBitrate() {
        return this.minBitrate;
    }

    public void setMinBitrate(int minBitrate) {
        this.minBitrate = minBitrate;
    }

    public int getRotation() {
        return this.rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getAudioSampleRate() {
        return this.audioSampleRate;
    }

    public void setAudioSampleRate(int audioSampleRate) {
        this.audioSampleRate = audioSampleRate;
    }

    public AlivcEncodeModeEnum getEncodeMode() {
        return this.encodeMode;
    }

    public void setEncodeMode(AlivcEncodeModeEnum encodeMode) {
        this.encodeMode = encodeMode;
    }

    /**
     * Decode times and timestamps are stored verbatim; the class holds no unit and does no
     * conversion of its own.
     */
    public long getVideoDecodeTime() {
        return this.videoDecodeTime;
    }

    public void setVideoDecodeTime(long videoDecodeTime) {
        this.videoDecodeTime = videoDecodeTime;
    }

    public long getAudioDecodeTime() {
        return this.audioDecodeTime;
    }

    public void setAudioDecodeTime(long audioDecodeTime) {
        this.audioDecodeTime = audioDecodeTime;
    }

    public long getVideoTimestamp() {
        return this.videoTimestamp;
    }

    public void setVideoTimestamp(long videoTimestamp) {
        this.videoTimestamp = videoTimestamp;
    }

    public long getAudioTimestamp() {
        return this.audioTimestamp;
    }

    public void setAudioTimestamp(long audioTimestamp) {
        this.audioTimestamp = audioTimestamp;
    }

    public long getVideoBytes() {
        return this.videoBytes;
    }

    public void setVideoBytes(long videoBytes) {
        this.videoBytes = videoBytes;
    }

    public long getAudioBytes() {
        return this.audioBytes;
    }

    public void setAudioBytes(long audioBytes) {
        this.audioBytes = audioBytes;
    }

    public long getNetworkBytes() {
        return this.networkBytes;
    }

    public void setNetworkBytes(long networkBytes) {
        this.networkBytes = networkBytes;
    }

    public long getSentBytes() {
        return this.sentBytes;
    }

    public void setSentBytes(long sentBytes) {
        this.sentBytes = sentBytes;
    }

    public long getLostBytes() {
        return this.lostBytes;
    }

    public void setLostBytes(long lostBytes) {
        this.lostBytes = lostBytes;
    }

    public long getTotalSentBytes() {
        return this.totalSentBytes;
    }

    public void setTotalSentBytes(long totalSentBytes) {
        this.totalSentBytes = totalSentBytes;
    }

    public long getSentPackets() {
        return this.sentPackets;
    }

    public void setSentPackets(long sentPackets) {
        this.sentPackets = sentPackets;
    }

    public long getLostPackets() {
        return this.lostPackets;
    }

    public void setLostPackets(long lostPackets) {
        this.lostPackets = lostPackets;
    }

    public int getBitrate() {
        return this.bitrate;
    }

    /**
     * Any int is stored, including 0 or a negative value. Nothing ties bitrate to minBitrate or
     * audioBitrate.
     */
    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getFps() {
        return this.fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getSampleCount() {
        return this.sampleCount;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    public int getKeyFrameInterval() {
        return this.keyFrameInterval;
    }

    public void setKeyFrameInterval(int keyFrameInterval) {
        this.keyFrameInterval = keyFrameInterval;
    }

    public float getZoom() {
        return this.zoom;
    }

    /**
     * Any float is accepted, including one above maxZoom; the two values are never cross-checked.
     */
    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public float getMaxZoom() {
        return this.maxZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public int getCacheSize() {
        return this.cacheSize;
    }

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    public long getEncodeLatency() {
        return this.encodeLatency;
    }

    public void setEncodeLatency(long encodeLatency) {
        this.encodeLatency = encodeLatency;
    }

    public int getVideoQuality() {
        return this.videoQuality;
    }

    public void setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }

    public int getAudioQuality() {
        return this.audioQuality;
    }

    public void setAudioQuality(int audioQuality) {
        this.audioQuality = audioQuality;
    }

    public int getMaxFps() {
        return this.maxFps;
    }

    public void setMaxFps(int maxFps) {
        this.maxFps = maxFps;
    }

    public int getAudioBitrate() {
        return this.audioBitrate;
    }

    public void setAudioBitrate(int audioBitrate) {
        this.audioBitrate = audioBitrate;
    }

    public int getQuality() {
        return this.quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public long getFrameCount() {
        return this.frameCount;
    }

    public void setFrameCount(long frameCount) {
        this.frameCount = frameCount;
    }

    public int getDropCount() {
        return this.dropCount;
    }

    /**
     * dropCount is an int while frameCount is a long, so the two do not share a range.
     */
    public void setDropCount(int dropCount) {
        this.dropCount = dropCount;
    }

    public int getPushCount() {
        return this.pushCount;
    }

    public void setPushCount(int pushCount) {
        this.pushCount = pushCount;
    }

    public int getVideoPacketCount() {
        return this.videoPacketCount;
    }

    public void setVideoPacketCount(int videoPacketCount) {
        this.videoPacketCount = videoPacketCount;
    }

    public int getAudioPacketCount() {
        return this.audioPacketCount;
    }

    public void setAudioPacketCount(int audioPacketCount) {
        this.audioPacketCount = audioPacketCount;
    }

    public int getRtt() {
        return this.rtt;
    }

    /**
     * The parameter is named i, but like every other setter it is written straight to its field.
     */
    public void setRtt(int i) {
        this.rtt = i;
    }

    public int getSendFailCount() {
        return this.sendFailCount;
    }

    public void setSendFailCount(int sendFailCount) {
        this.sendFailCount = sendFailCount;
    }

    public int getFrameWidth() {
        return this.frameWidth;
    }

    public void setFrameWidth(int frameWidth) {
        this.frameWidth = frameWidth;
    }

    public int getFrameHeight() {
        return this.frameHeight;
    }

    public void setFrameHeight(int frameHeight) {
        this.frameHeight = frameHeight;
    }

    public int getCameraFacing() {
        return this.cameraFacing;
    }

    public void setCameraFacing(int cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    public int getBufferSize() {
        return this.bufferSize;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    /**
     * setMode comes before getMode, the only setter-then-getter pair in the class; the order does
     * not change behavior.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getMode() {
        return this.mode;
    }

    public int getCameraId() {
        return this.cameraId;
    }

    /**
     * cameraId and cameraFacing are separate ints, and neither setter updates the other.
     */
    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public int getPreviewWidth() {
        return this.previewWidth;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public long getStartTime() {
        return this.startTime;
    }

    /**
     * The value is stored as given; the class never reads a clock to fill startTime itself.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getEncodeWidth() {
        return this.encodeWidth;
    }

    public void setEncodeWidth(int encodeWidth) {
        this.encodeWidth = encodeWidth;
    }

    public int getEncodeHeight() {
        return this.encodeHeight;
    }

    public void setEncodeHeight(int encodeHeight) {
        this.encodeHeight = encodeHeight;
    }

    public int getEncodeFps() {
        return this.encodeFps;
    }

    public void setEncodeFps(int encodeFps) {
        this.encodeFps = encodeFps;
    }

    public int getBufferDepth() {
        return this.bufferDepth;
    }

    public void setBufferDepth(int bufferDepth) {
        this.bufferDepth = bufferDepth;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getQueueLength() {
        return this.queueLength;
    }

    public void setQueueLength(int queueLength) {
        this.queueLength = queueLength;
    }

    public int getPacketLoss() {
        return this.packetLoss;
    }

    /**
     * Stored as an int with no range check, so any scaling of the loss figure is up to whoever
     * sets it.
     */
    public void setPacketLoss(int packetLoss) {
        this.packetLoss = packetLoss;
    }
}

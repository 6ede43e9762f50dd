/*
 * Keeps a shared, lock-guarded list of image paths waiting for compression and drains it on one
 * background worker thread. Callers add paths with enqueue and can query, remove or clear them.
 * start builds a single-thread pool and submits one CompressTask whose loop checks the list once a
 * second while it is empty. Each pass copies the list under the read lock and compresses every
 * copied path outside any lock. It then takes the write lock and removes one entry per copied
 * path, so paths added during the pass wait for the next one.
 */
package app.steplist.view;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import jh.QualityCompressor;
import app.file.BitmapFileUtils;
import app.util2.FileUtils2;
import app.util2.PathManager;
import logging.ErrorLogger;
import app.helper.AppUtils;

public class ImageCompressor {

    //当前待压缩的图片路径列表
    public static List<String> pendingPaths = new ArrayList<String>();

    /**
     * Guards pendingPaths: containsPath and the worker's snapshot share the read lock, and
     * enqueue, clearPending and removePath take the write lock.
     */
    public static ReadWriteLock pathLock = new ReentrantReadWriteLock();

    public static void enqueue(String path) {
        pathLock.writeLock().lock();
        try {
            ImageCompressor.pendingPaths.add(path);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pathLock.writeLock().unlock();
        }
    }

    public static void clearPending() {
        pathLock.writeLock().lock();
        try {
            // On an empty list it returns before logging, and the finally block still releases the
            // lock.
            if (pendingPaths == null || pendingPaths.isEmpty()) {
                return;
            }
            pendingPaths.clear();
            ErrorLogger.debug("仍有正在压缩的图片，清空之...");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pathLock.writeLock().unlock();
        }
    }


    public static boolean containsPath(String path) {
        pathLock.readLock().lock();
        try {
            if (pendingPaths == null || pendingPaths.size() <= 0) {
                return false;
            }
            for (String value : pendingPaths) {
                // Matches by String.equals; any exception during the scan is logged and reported
                // as false.
                if (value.equals(path)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return false;
        } finally {
            pathLock.readLock().unlock();
        }
    }


    public static void removePath(String path) {
        pathLock.writeLock().lock();
        try {
            if (pendingPaths == null || pendingPaths.isEmpty()) {
                return;
            }
            //检测去除的目录在列表中是否存在,存在则直接删除即可
            for (String tempPath : pendingPaths) {
                if (tempPath.equals(path)) {
                    pendingPaths.remove(tempPath);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
           pathLock.writeLock().unlock();
        }
    }


    // 压缩任务线程池
    public ThreadPoolExecutor executor;

    public ImageCompressor() {
    }

    public void start() {
        // At most 50 tasks can wait behind the running one. When the queue is full, the handler
        // below sleeps one second on the submitting thread and resubmits through execute, so a
        // still-full queue enters the handler again.
        ArrayBlockingQueue<java.lang.Runnable> runnableQueue = new ArrayBlockingQueue<java.lang.Runnable>(50);
        // One core and one maximum thread, so tasks run strictly one at a time.
        executor = new ThreadPoolExecutor(1, 1, 5000, TimeUnit.MILLISECONDS, runnableQueue);
        executor.setRejectedExecutionHandler(new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(java.lang.Runnable r, ThreadPoolExecutor executor) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    ErrorLogger.logException(e);
                }
                executor.execute(r);
            }
        });
        // The single worker starts now, and the CompressTask submitted next then holds it for the
        // pool's whole life, because its loop ends only on interruption or an exception.
        executor.prestartAllCoreThreads();
        executor.execute(new CompressTask(""));
    }

    public class CompressTask implements java.lang.Runnable {

        public String path;

        public CompressTask(String path) {
            super();
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        /**
         * 压缩文件
         *
         * @param originPath
         */
        public final void compressFile(String originPath) {
            File oldFile = new File(originPath);
            //检测文件是否存在
            if (!oldFile.exists()) {
                return;
            }
            // The target name comes from the original's file hash, so enqueuing the same image
            // twice makes the second pass find the target already present and skip compression.
            String filename = "hshcfile_" + BitmapFileUtils.getFileHash(originPath) + ".jpg";
            String newFilePath = PathManager.photoTempDir + filename;
            String name = oldFile.getName();
            //检测目标文件是否存在
            File fileExists = new File(newFilePath);
            if (fileExists.exists()) {
                //存在重复压缩文件
                ErrorLogger.debug("存在重复压缩文件 " + fileExists);
                return;
            }
            // Compression writes to a timestamped name first; the hash-named file is replaced only
            // after compression returns, by deleting it and renaming. The hash is logged only when
            // the rename succeeds.
            String compressPath = PathManager.photoTempDir + "hshcfile_" + System.currentTimeMillis() + ".jpg";
            ErrorLogger.debug("压缩图片名 " + name);
            //压缩到指定目录
            QualityCompressor.compress(originPath, compressPath);
            //删除目标文件后，将时间戳文件重命名
            FileUtils2.deleteFile(newFilePath);
            File compressedFile = new File(compressPath);
            File renamedFile = new File(newFilePath);
            if (compressedFile.renameTo(renamedFile)) {
                AppUtils.logDebug("GXT", "hash值 " + BitmapFileUtils.getFileHash(compressPath));
            }
        }


        @Override
        public void run() {
            try {
                ErrorLogger.debug("开始进行压缩图片处理工作 ");
                // When shutdownNow interrupts the idle sleep, Thread.sleep throws
                // InterruptedException; the outer catch logs it and the task ends.
                while (!Thread.currentThread().isInterrupted()) {
                    //如果列表为空，停1秒执行下次
                    if (pendingPaths == null || pendingPaths.isEmpty()) {
                        //当前执行任务为空，停1秒
                        Thread.sleep(1000);
                        continue;
                    }
                    // Copying under the read lock lets the slow compression below run without
                    // holding any lock, so enqueue is not blocked meanwhile.
                    List<String> tempList = new ArrayList<>();
                    //新建一个临时列表
                    pathLock.readLock().lock();
                    try {
                        if (pendingPaths != null && pendingPaths.size() > 0) {
                            for (String value : pendingPaths) {
                                tempList.add(value);
                            }
                        }
                    } catch (Exception e) {
                        ErrorLogger.logException(e);
                    } finally {
                        pathLock.readLock().unlock();
                    }

                    //压缩出错时也执行移除处理
                    for (String path : tempList) {
                        // Each path is caught on its own, so one failure does not stop the rest,
                        // and a failed path is still removed below rather than retried.
                        try {
                            compressFile(path);
                        } catch (Exception e) {
                            ErrorLogger.logException(e);
                        }
                    }
                    //压缩完成后再进行移除操作
                    pathLock.writeLock().lock();
                    try {
                        if (pendingPaths != null && !pendingPaths.isEmpty()) {
                            //检测去除的目录在列表中是否存在,存在则直接删除即可
                            for (String removePath : tempList) {
                                removePath(removePath);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        pathLock.writeLock().unlock();
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * 停止线程池任务
     */
    public void stop() {
        // shutdownNow interrupts the running task, which ends the worker loop. Calling
        // stop before start hits a null executor, and that exception is ignored.
        try {
            executor.shutdownNow();
        } catch (Exception e) {
        }
    }

}

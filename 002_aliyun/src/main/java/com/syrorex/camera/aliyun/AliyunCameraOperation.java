package com.syrorex.camera.aliyun;

import com.aliyuncs.IAcsClient;
import com.aliyuncs.exceptions.ClientException;
import com.aliyuncs.vs.model.v20181212.ContinuousMoveRequest;
import com.aliyuncs.vs.model.v20181212.ContinuousMoveResponse;
import com.aliyuncs.vs.model.v20181212.StopMoveRequest;
import com.aliyuncs.vs.model.v20181212.StopMoveResponse;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Not a Spring component itself: the client field is filled only when this comes from the bean in
 * CameraConfiguration. Built with new, the client stays null and every call throws
 * NullPointerException.
 */
public class AliyunCameraOperation {

    //正值向左/向上，负值向右/向下
    public static final String DEFAULT_PAN_LEFT  = "0.5";
    /**
     * Sign sets the direction and magnitude sets the speed in rad/s. The strings go unparsed into
     * the request.
     */
    public static final String DEFAULT_TILT_UP  = "0.5";
    public static final String DEFAULT_PAN_RIGHT  = "-0.5";
    public static final String DEFAULT_TILT_DOWN  = "-0.5";

    /**
     * Zoom uses the same sign rule as pan and tilt: negative zooms out, positive zooms in, within
     * -1 to 1.
     */
    public static final String DEFAULT_ZOOM_OUT  = "-0.5";
    public static final String DEFAULT_ZOOM_IN  = "0.5";



    @Autowired
    private IAcsClient client;

    /**
     * 左移
     *
     * @param cameraId 相机ID
     * @return ContinuousMoveResponse
     */
    public ContinuousMoveResponse horizontalLeftContinuousMove(String cameraId) {
        // A null tilt and zoom leave those axes unset, so only pan moves.
        return continuousMove(cameraId, DEFAULT_PAN_LEFT, null,null);
    }

    /**
     * 上移
     *
     * @param cameraId 相机ID
     * @return ContinuousMoveResponse
     */
    public ContinuousMoveResponse verticalUpContinuousMove(String cameraId) {
        return continuousMove(cameraId, null, DEFAULT_TILT_UP,null);
    }

    /**
     * 右移
     *
     * @param cameraId 相机ID
     * @return ContinuousMoveResponse
     */
    public ContinuousMoveResponse horizontalRightContinuousMove(String cameraId) {
        return continuousMove(cameraId, DEFAULT_PAN_RIGHT, null,null);
    }

    /**
     * 下移
     *
     * @param cameraId 相机ID
     * @return ContinuousMoveResponse
     */
    public ContinuousMoveResponse verticalDownContinuousMove(String cameraId) {
        return continuousMove(cameraId, null, DEFAULT_TILT_DOWN,null);
    }

    /**
     * Zoom stays null, so only pan and tilt are sent.
     */
    public ContinuousMoveResponse continuousMove(String cameraId, String pan, String tilt) {
        return continuousMove(cameraId, pan, tilt,null);
    }

    /**
     * 放大
     */
    public ContinuousMoveResponse continuousZoomIn(String cameraId) {
        return continuousMove(cameraId,null,null,DEFAULT_ZOOM_IN);
    }

    /**
     * 缩小
     */
    public ContinuousMoveResponse continuousZoomOut(String cameraId) {
        return continuousMove(cameraId,null,null,DEFAULT_ZOOM_OUT);
    }

    /**
     * 摄像机连续移动
     *
     * @param cameraId 相机ID
     * @param pan （非必填）相机水平移动。（缺省岁不移动）
     *            取值范围：-3.14159 ～ 3.14159，单位：rad/s。 数值 < 0 时，摄像机向右移动 其他值： 如果是正整数 或 零值，摄像机向左移动。
     *            如果是负整数，按照正数方案加上2*Math.PI，根据精度缺失，最后结果是可使用减0.01保证方向如预期。
     *            例如：
     *            上移： tilt="0.5"；
     *            下移： tilt="-0.5"；
     *            左移： pan="0.5"；
     *            右移： pan="-0.5"
     * @param tilt （非必填）相机上下移动。（缺省岁不移动）
     *             取值范围：-3.14159 ～ 3.14159，单位：rad/s。 数值 < 0 时，摄像机向下移动；
     *             其他值： 如果是正整数 或 零值，摄像机向上移动。如果是负整数，按照正数方案加上2*Math.PI，根据精度缺失，最后结果是可使用减0.01保证方向如预期。
     *             例如：
     *             上移： tilt="0.5"；
     *             下移： tilt="-0.5"；
     *             左移： pan="0.5"；
     *             右移： pan="-0.5"
     * @param zoom （非必填）改变camera变倍。（缺省岁不改变）
     *             取值范围：-1～1。 数值 < 0 时，缩小；
     *             数值 > 0 时，放大；
     *             数值 = 0，不变倍。
     * @return ContinuousMoveResponse
     */
    public ContinuousMoveResponse continuousMove(String cameraId, String pan, String tilt,String zoom) {
        ContinuousMoveResponse response = null;
        try {
            ContinuousMoveRequest request = new ContinuousMoveRequest();
            request.setId(cameraId);
            // The action name must match the request type, here ContinuousMove.
            request.setActionName("ContinuousMove");
            request.setPan(pan);
            request.setTilt(tilt);
            request.setZoom(zoom);

            response = client.getAcsResponse(request);
        } catch (ClientException e) {
            // The checked ClientException is rethrown unchecked, so callers need no throws clause.
            // On failure the method throws rather than returning null.
            throw new RuntimeException(e);
        }
        return response;
    }

    /**
     * 摄像机停止移动
     *
     * @param cameraId 相机ID
     * @param pan      停止水平移动
     * @param tilt     停止上下移动
     * @param zoom     停止缩放
     * @return StopMoveResponse
     */
    public StopMoveResponse stopMove(String cameraId, boolean pan, boolean tilt, boolean zoom) {
        // Only axes flagged true are stopped. An unflagged axis keeps any motion started by
        // continuousMove.
        StopMoveResponse response = null;
        try {
            StopMoveRequest request = new StopMoveRequest();
            request.setId(cameraId);
            request.setActionName("StopMove");
            request.setPan(pan);
            request.setTilt(tilt);
            request.setZoom(zoom);
            response = client.getAcsResponse(request);
        } catch (ClientException e) {
            throw new RuntimeException(e);
        }
        return response;
    }

    /**
     * 左右停止
     */
    public StopMoveResponse stopMovePan(String cameraId){
        return stopMove(cameraId,true,false,false);
    }

    /**
     * 上下停止
     */
    public StopMoveResponse stopMoveTilt(String cameraId){
        return stopMove(cameraId,false,true,false);
    }

    /**
     * 缩放停止
     */
    public StopMoveResponse stopMoveZoom(String cameraId){
        return stopMove(cameraId,false,false,true);
    }

    /**
     * 停止
     */
    public StopMoveResponse stopMove(String cameraId){
        // Stops pan, tilt and zoom together, whichever ones are moving.
        return stopMove(cameraId,true,true,true);
    }
}

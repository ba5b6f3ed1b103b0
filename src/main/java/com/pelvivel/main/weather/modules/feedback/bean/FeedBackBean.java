/*
 * Carries one feedback report to the sending service, which reads it back as the Serializable
 * "bean" intent extra. The setters only assign the given value, with no checking, and setImageUrls
 * stores the list it is handed.
 */
package com.pelvivel.main.weather.modules.feedback.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One feedback as it is sent: what the user wrote and how to reach them, the addresses of the
 * uploaded pictures, and the device facts.
 */
public class FeedBackBean implements Serializable {
    public String content;
    public String phoneNumber;
    /**
     * FeedBackSubmitService sets this to the addresses the upload returns. It leaves the field
     * untouched when there are no pictures to upload.
     */
    public List<String> imageUrls;
    public String machineVersion;
    public String machineType;
    public String resolvingPower;
    public String manufacture;
    public String positionInfo;
    public String networkType;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setMachineVersion(String machineVersion) {
        this.machineVersion = machineVersion;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower = resolvingPower;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
}

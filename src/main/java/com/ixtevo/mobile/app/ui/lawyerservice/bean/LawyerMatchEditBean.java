/*
 * Carries one edited profile item: four slots typed as the education, honor, certificate and
 * social-duty beans nested in LawyerMatchDetailReps, plus the string operType. Any slot may stay
 * null, because nothing here requires or checks that exactly one of them is filled. Serialization
 * works because all four slot types implement Serializable.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class LawyerMatchEditBean implements Serializable {
    private LawyerMatchDetailReps.SocialDutyListBean socialDutyBO;
    private LawyerMatchDetailReps.HonorListBean honorBO;
    private LawyerMatchDetailReps.CertificateListBean certificateBO;
    private LawyerMatchDetailReps.EducationExperienceListBean educationExperience;
    /**
     * Free-form string, neither checked nor restricted to a set of values by this class.
     */
    private String operType;

    public LawyerMatchDetailReps.SocialDutyListBean getSocialDutyBO() {
        return socialDutyBO;
    }

    public void setSocialDutyBO(LawyerMatchDetailReps.SocialDutyListBean socialDutyBO) {
        this.socialDutyBO = socialDutyBO;
    }

    public LawyerMatchDetailReps.HonorListBean getHonorBO() {
        return honorBO;
    }

    public void setHonorBO(LawyerMatchDetailReps.HonorListBean honorBO) {
        this.honorBO = honorBO;
    }

    public LawyerMatchDetailReps.CertificateListBean getCertificateBO() {
        return certificateBO;
    }

    public void setCertificateBO(LawyerMatchDetailReps.CertificateListBean certificateBO) {
        this.certificateBO = certificateBO;
    }

    public LawyerMatchDetailReps.EducationExperienceListBean getEducationExperience() {
        return educationExperience;
    }

    public void setEducationExperience(LawyerMatchDetailReps.EducationExperienceListBean educationExperience) {
        this.educationExperience = educationExperience;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }
}

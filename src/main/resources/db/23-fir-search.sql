-- FIR search and view, linking of FIRs (request, approval), transfer list, associate IOs and the
-- re-assignment of a case to another IO; masters, functions, procedures and the menu rows (codes
-- 600-699). The FIR tables (t_fir_registration, t_fir_link, t_fir_associate_io,
-- t_fir_witness_info ...) come from 20-fir, t_fir_re_assign from 01 and t_final_report from
-- 22-ncr: their other columns are added here.
SET NAMES utf8mb4;

-- ---------------------------------------------------------------- re-assignment of a case
ALTER TABLE t_fir_re_assign ADD COLUMN IF NOT EXISTS REASSIGN_TYPE_CD INT;
ALTER TABLE t_fir_re_assign ADD COLUMN IF NOT EXISTS REASSIGN_STATE_CD INT;
ALTER TABLE t_fir_re_assign ADD COLUMN IF NOT EXISTS REASSIGN_DISTRICT_CD INT;
ALTER TABLE t_fir_re_assign ADD COLUMN IF NOT EXISTS REASSIGN_PS_CD INT;
ALTER TABLE t_fir_re_assign ADD COLUMN IF NOT EXISTS REASSIGN_SPL_CELL_CD INT;
ALTER TABLE t_fir_re_assign ADD COLUMN IF NOT EXISTS REASSIGN_AGENCY_NAME VARCHAR(255);
ALTER TABLE t_fir_re_assign ADD COLUMN IF NOT EXISTS REASSIGN_ORDER_DT DATETIME;
ALTER TABLE t_fir_re_assign ADD COLUMN IF NOT EXISTS REASSIGN_ORDER_BY VARCHAR(500);
ALTER TABLE t_fir_re_assign ADD COLUMN IF NOT EXISTS TRANSFER_DT DATETIME;
ALTER TABLE t_fir_re_assign ADD COLUMN IF NOT EXISTS TRANSFER_REASON VARCHAR(500);

-- Types of re-assignment (the screen offers type 1 only), special cells and other agencies.
DROP TABLE IF EXISTS m_re_assign_type;
CREATE TABLE m_re_assign_type (
	REASSIGN_TYPE_CD INT NOT NULL,
	REASSIGN_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (REASSIGN_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT INTO m_re_assign_type (REASSIGN_TYPE_CD, REASSIGN_TYPE, LANG_CD) VALUES
	(1, 'Investigating Officer', 99),
	(2, 'Other Police Station', 99),
	(3, 'Special Enquiry Cell', 99),
	(4, 'Other Agency', 99),
	(1, 'जांच अधिकारी', 6),
	(2, 'अन्य पुलिस थाना', 6),
	(3, 'विशेष जांच प्रकोष्ठ', 6),
	(4, 'अन्य एजेंसी', 6);

DROP TABLE IF EXISTS m_special_cell;
CREATE TABLE m_special_cell (
	SPECIAL_CELL_CD INT NOT NULL,
	SPECIAL_CELL_NAME VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (SPECIAL_CELL_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT INTO m_special_cell (SPECIAL_CELL_CD, SPECIAL_CELL_NAME, LANG_CD) VALUES
	(1, 'Crime Branch', 99),
	(2, 'Economic Offences Wing', 99),
	(1, 'अपराध शाखा', 6),
	(2, 'आर्थिक अपराध शाखा', 6);

DROP TABLE IF EXISTS m_re_assign_agency;
CREATE TABLE m_re_assign_agency (
	REASSIGN_AGENCY_CD INT NOT NULL,
	REASSIGN_AGENCY_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (REASSIGN_AGENCY_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT INTO m_re_assign_agency (REASSIGN_AGENCY_CD, REASSIGN_AGENCY_TYPE, LANG_CD) VALUES
	(1, 'Central Bureau of Investigation', 99),
	(2, 'Crime Investigation Department', 99),
	(1, 'केंद्रीय अन्वेषण ब्यूरो', 6),
	(2, 'अपराध अन्वेषण विभाग', 6);

-- ---------------------------------------------------------------- columns read by the search and view
-- Status of an FIR in the search list (latest final report), a case reopened after its final
-- report (associate IO), authenticity of a property of interest (view), the police station of a
-- complainant (search by station).
ALTER TABLE t_final_report ADD COLUMN IF NOT EXISTS FIR_REG_NUM BIGINT;
ALTER TABLE t_final_report ADD COLUMN IF NOT EXISTS FR_TYPE_CD INT;
ALTER TABLE t_final_report ADD COLUMN IF NOT EXISTS INVTG_STATUS_CD INT;
ALTER TABLE t_final_report ADD COLUMN IF NOT EXISTS RECORD_CREATED_ON DATETIME;
ALTER TABLE t_fir_registration ADD COLUMN IF NOT EXISTS IS_CASE_REOPENED VARCHAR(5);
ALTER TABLE t_property_info ADD COLUMN IF NOT EXISTS IS_PROP_AUTHENTIC VARCHAR(5);
ALTER TABLE t_person_info ADD COLUMN IF NOT EXISTS PS_CD INT;

-- Types of an FIR link request (FirLinking): 1 marks the other FIRs duplicates of the first, 2
-- links them to it (type 2 requests wait for the SHO's approval).
DELETE FROM m_link_type;
INSERT INTO m_link_type (LINK_CD, LINK_TYPE, LANG_CD) VALUES
	(1, 'Duplicate', 99),
	(2, 'Link', 99),
	(1, 'डुप्लीकेट', 6),
	(2, 'लिंक', 6);

-- The search, linking, approval and associate IO lists leave out the FIRs of special cell
-- officers: an officer counts as one unless his office is of type 7, a police station.
UPDATE m_office_types SET OFFICE_TYPE_CD = 7 WHERE OFFICE_TYPE_DESC = 'Police Station';

DELIMITER //
-- Whether an FIR (p_type 'FIR') or NCR is closed to further re-assignment: 'Y' for an FIR
-- transferred (2), refused (15), withdrawn by the government (103) or a duplicate (104).
DROP FUNCTION IF EXISTS FNGETFIRBLOCKSTATUS //
CREATE FUNCTION FNGETFIRBLOCKSTATUS(p_reg_num VARCHAR(30), p_type VARCHAR(10)) RETURNS VARCHAR(1)
	READS SQL DATA
BEGIN
	DECLARE v_status INT;
	IF p_type = 'FIR' THEN
		SELECT MAX(FIR_STATUS) INTO v_status FROM t_fir_registration WHERE FIR_REG_NUM = p_reg_num;
	END IF;
	RETURN IF(IFNULL(v_status, 0) IN (2, 15, 103, 104), 'Y', 'N');
END //

-- Next ASSIGN_IO_SRNO of an FIR or NCR: one more than its last; the first of an FIR is its number
-- and 01, of an NCR 8, its number and 01 (as registration writes them).
DROP FUNCTION IF EXISTS FN_REASSIGN_SRNO_NTL //
CREATE FUNCTION FN_REASSIGN_SRNO_NTL(p_reg_num VARCHAR(30), p_type VARCHAR(10)) RETURNS VARCHAR(40)
	READS SQL DATA
BEGIN
	DECLARE v_max DECIMAL(30,0);
	IF p_type = 'FIR' THEN
		SELECT MAX(ASSIGN_IO_SRNO) INTO v_max FROM t_fir_re_assign WHERE FIR_REG_NUM = p_reg_num;
		RETURN IFNULL(v_max + 1, CONCAT(p_reg_num, '01'));
	END IF;
	SELECT MAX(ASSIGN_IO_SRNO) INTO v_max FROM t_fir_re_assign WHERE NCR_REG_NUM = p_reg_num;
	RETURN IFNULL(v_max + 1, CONCAT('8', p_reg_num, '01'));
END //

-- The two procedures below are called through prepareCall, whose driver reads their parameters
-- from SHOW CREATE PROCEDURE: the program's user (jalvovia@localhost) is made their definer so
-- that it may read them.
-- Before a case is re-assigned: its current assignment rows name the new IO and the date, and stop
-- being current (the new assignment is inserted after this).
DROP PROCEDURE IF EXISTS PR_DS_UPDATE_REASSIN_IO_NTL //
CREATE DEFINER = 'jalvovia'@'localhost' PROCEDURE PR_DS_UPDATE_REASSIN_IO_NTL(IN p_reg_num VARCHAR(30), IN p_io_cd VARCHAR(50),
	IN p_user VARCHAR(255), IN p_type VARCHAR(10), IN p_lang_cd INT)
BEGIN
	UPDATE t_fir_re_assign SET REASSIGN_IO_CD = p_io_cd, REASSIGN_DT = NOW(), RECORD_STATUS = 'D'
	WHERE RECORD_STATUS = 'C' AND LANG_CD = p_lang_cd
		AND ((p_type = 'FIR' AND FIR_REG_NUM = p_reg_num) OR (p_type = 'NCR' AND NCR_REG_NUM = p_reg_num));
END //

-- After a case is re-assigned: the main IO witness row of the case is the new IO's (the old one is
-- marked deleted, the new IO is added as witness, as registration adds the first IO).
DROP PROCEDURE IF EXISTS PR_DS_UPDATE_WITNESS_REASSIGN_NTL //
CREATE DEFINER = 'jalvovia'@'localhost' PROCEDURE PR_DS_UPDATE_WITNESS_REASSIGN_NTL(IN p_reg_num VARCHAR(30), IN p_io_cd VARCHAR(50),
	IN p_user VARCHAR(255), IN p_type VARCHAR(10), IN p_lang_cd INT)
BEGIN
	DECLARE v_max DECIMAL(30,0);
	DECLARE v_person VARCHAR(50);
	SELECT MAX(PERSON_CODE) INTO v_person FROM m_ps_staff_info WHERE PS_STAFF_CD = p_io_cd;
	UPDATE t_fir_witness_info SET RECORD_STATUS = 'D', RECORD_UPDATED_BY = p_user, RECORD_UPDATED_ON = NOW(),
		RECORD_SYNC_ON = NULL
	WHERE DUMMY_COLUMN_1 = 'MainIO' AND RECORD_STATUS = 'C' AND LANG_CD = p_lang_cd
		AND ((p_type = 'FIR' AND FIR_REG_NUM = p_reg_num) OR (p_type = 'NCR' AND NCR_REG_NUM = p_reg_num));
	SELECT MAX(WITNESS_SRNO) INTO v_max FROM t_fir_witness_info
	WHERE (p_type = 'FIR' AND FIR_REG_NUM = p_reg_num) OR (p_type = 'NCR' AND NCR_REG_NUM = p_reg_num);
	INSERT INTO t_fir_witness_info (WITNESS_SRNO, LANG_CD, FIR_REG_NUM, NCR_REG_NUM, PERSON_CODE,
		WITN_EVID_TENDER_CD, DUMMY_COLUMN_1, RECORD_STATUS, RECORD_CREATED_BY, RECORD_CREATED_ON,
		ORIGINAL_RECORD, RECORD_SYNC_FROM)
	VALUES (IFNULL(v_max + 1, CONCAT(p_reg_num, '0001')), p_lang_cd, IF(p_type = 'FIR', p_reg_num, NULL),
		IF(p_type = 'NCR', p_reg_num, NULL), v_person, 23, 'MainIO', 'C', p_user, NOW(), 1, 'PS');
END //
DELIMITER ;

-- ---------------------------------------------------------------- menu
-- Investigation > First Information Report > link an FIR, approve link requests, transfer an FIR,
-- associate IOs, re-assignment of a case; Search and View > First Information Report.
DELETE FROM m_menu WHERE MENU_CD BETWEEN 600 AND 699;
DELETE FROM t_role_menu WHERE MENU_ACCESS_CD BETWEEN 600 AND 699;
INSERT INTO m_menu (MENU_CD, LANG_CD, MENU_NAME, MENU_ACCESS_URL, MENU_PARENT_ID, MENU_STATUS, MENU_ORDER, FOR_OFFLINE)
SELECT m.MENU_CD, l.LANG_CD, m.MENU_NAME, m.MENU_ACCESS_URL, m.MENU_PARENT_ID, 1, m.MENU_CD, 'Y'
FROM (SELECT 601 MENU_CD, 'First Information Report' MENU_NAME, '' MENU_ACCESS_URL, 2 MENU_PARENT_ID
	UNION ALL SELECT 602, 'Link an FIR', 'showLinkAnFir', 601
	UNION ALL SELECT 603, 'Approval for Linking an FIR', 'showPendingLinkingFirRegistrations', 601
	UNION ALL SELECT 604, 'Transfer an FIR', 'showTransferAnFir', 601
	UNION ALL SELECT 605, 'Assign Associate IO', 'showAssociateIO', 601
	UNION ALL SELECT 606, 'Re-assignment of Case', 'searchReAssignmentofCase', 601
	UNION ALL SELECT 607, 'First Information Report', 'searchFir', 4) m
JOIN (SELECT 99 LANG_CD UNION ALL SELECT 6) l;
INSERT INTO t_role_menu (ROLE_CD, MENU_ACCESS_CD) VALUES
	(2, 601), (3, 601),
	(2, 602), (3, 602),
	(2, 603), (2, 604), (2, 605), (2, 606),
	(2, 607), (3, 607), (5, 607);
